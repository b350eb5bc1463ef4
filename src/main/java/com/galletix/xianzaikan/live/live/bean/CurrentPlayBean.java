/*
 * Holds the live type and the movie currently playing, as public fields named after the keys of
 * the sample JSON in the comments.
 */
package com.galletix.xianzaikan.live.live.bean;

import java.util.List;

public class CurrentPlayBean {


    /**
     * live_type : 1
     * movie : {"movieId":1664,"movieName":"测试","movieLength":0,"watchProgress":{"movieId":1664,"progress":0},
     * "movieUrlList":[{"movieVideoType":"MP4"},{"movieVideoType":"FLV"}]}
     */
    public int live_type;
    public Movie movie;

    public static class Movie {
        /**
         * movieId : 1664
         * movieName : 测试
         * movieLength : 0
         * watchProgress : {"movieId":1664,"progress":0}
         * movieUrlList : [{"movieVideoType":"MP4"},{"movieVideoType":"FLV"}]
         */
        public int movieId;
        public String watchProgress;
        /**
         * Length is an int with no unit given; the sample sends 0.
         */
        public int movieLength;
        public String movieName;
        /**
         * Each entry pairs a movieUrl with its container format, MP4 or FLV in the sample.
         */
        public List<MovieUrlList> movieUrlList;


        public static class WatchProgress {
            /**
             * movieId : 1664
             * progress : 0
             */
            public int movieId;
            public int progress;
        }

        public static class MovieUrlList {
            /**
             * movieVideoType : MP4
             */
            public String movieUrl;
            public String movieVideoType;
        }
    }
}
