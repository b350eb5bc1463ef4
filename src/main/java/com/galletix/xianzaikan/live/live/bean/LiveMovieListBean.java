/*
 * Holds a room's movie list together with the movie now playing, as public fields named after the
 * keys of the sample JSON in the comments. It repeats the shape of the movie list and play parts
 * of ChatMessageBean's Data, but its Play has no progress or length fields.
 */
package com.galletix.xianzaikan.live.live.bean;

import java.util.List;

public class LiveMovieListBean {


    /**
     * movieList : [{"movieid":"10212","moviename":"比基尼安得罗姆耀奇迹4：钧斐保卫战","sort":"1","movietypes":"电影群","shortdesc":"",
     * "play_status":"0"},{"movieid":"3","moviename":"美国队长：假国战争","sort":"2","movietypes":"电影群","shortdesc":"",
     * "play_status":"0"}]
     * play : {"movieId":10212,"movieName":"比基尼安得罗姆耀奇迹4：钧斐保卫战","movieUrlList":[{"movieVideoType":"MP4"},
     * {"movieVideoType":"AVI"},{"movieVideoType":"MKV"}]}
     */
    public Play play;
    public List<MovieList> movieList;

    public static class Play {
        /**
         * movieId : 10212
         * movieName : 比基尼安得罗姆耀奇迹4：钧斐保卫战
         * movieUrlList : [{"movieVideoType":"MP4"},{"movieVideoType":"AVI"},{"movieVideoType":"MKV"}]
         */
        public int movieId;
        public String movieName;
        public List<MovieUrlList> movieUrlList;


        public static class MovieUrlList {
            /**
             * movieVideoType : MP4
             */
            public String movieUrl;
            public String movieVideoType;
        }
    }

    /**
     * movieid, sort and play_status stay strings ('10212', '1', '0' in the sample), while
     * Play.movieId is an int, so comparing the two needs a conversion.
     */
    public static class MovieList {
        /**
         * movieid : 10212
         * moviename : 比基尼安得罗姆耀奇迹4：钧斐保卫战
         * sort : 1
         * movietypes : 电影群
         * shortdesc :
         * play_status : 0
         */
        public String movieid;
        public String moviename;
        public String movieimg;
        public String sort;
        public String movietypes;
        public String shortdesc;
        public String play_status;
    }
}
