/*
 * Holds one chat-room message as public fields with no logic: a numeric type, an event name and a
 * Data payload. Data groups the live room, an ordered movie list and the movie now playing, each a
 * nested type below. Field names match the keys in the sample JSON kept in the comments, so
 * renaming a field breaks that match.
 */
package com.galletix.xianzaikan.live.live.bean;

import java.util.List;

/**
 * desction:聊天室接收消息bean
 */
public class ChatMessageBean {

    /**
     * type : 1
     * eventName : liveInfo
     * data : {"live":{"liveid":"100009","livename":"ä¸–éª¡æ¸¸æˆ2ï¼šå¿¨æ‚" +
     * "é’µæ–ä¸“åœº","livepicreal":"","total_invalids":"0","total_viewcounts":"0","likes":"","onlinemember":"4","gifts":"",
     * "play_status":"0","commands_num":"2","chatgrouid":"","admires":""},"movieList":[{"movieid":"10212","moviename":
     * "æ¯”åŸºå°¼å®‰å¾—ç½—å§†è€€å¥‡è¿¹4ï¼šé’§æ–ä¿å«æˆ˜"
     * ,"sort":"1","movietypes":"ç”µå½±ç¾¤","shortdesc":"","play_status":"1"},{"movieid":"3","moviename":"ç¾å›½é˜Ÿé•¿ï¼šå‡
     * å›½æˆ˜äº‰"
     * ,"sort":"2","movietypes":"ç”µå½±ç¾¤","shortdesc":"","play_status":"0"}],"play":{}}
     */
    public int type;
    public String eventName;
    public Data data;

    public static class Data {
        /**
         * live : {"liveid":"100009","livename":"ä¸–éª¡æ¸¸æˆ2ï¼šå¿¨æ‚é’µæ–ä¸“åœº","livepicreal":"","total_invalids":"0","total_viewcounts
         * ":"0","likes":"","onlinemember":"4","gifts":"","play_status":"0","commands_num":"2","chatgrouid":
         * "","admires":""}
         * movieList : [{"movieid":"10212","moviename":"æ¯”åŸºå°¼å®‰å¾—ç½—å§†è€€å¥‡è¿¹4ï¼šé’§æ–ä¿å«
         * æˆ˜","sort":"1","movietypes
         * ":"ç”µå½±ç¾¤","shortdesc":"","play_status":"1"}
         */
        public LiveBean live;
        /**
         * One entry per movie in the room; sort holds each entry's position as a string, '1' and
         * '2' in the sample.
         */
        public List<MovieList> movieList;
        /**
         * In the sample this arrives as an empty object, with no movie fields set.
         */
        public Play play;

        public static class Play {
            /**
             * movieId : 10212
             * movieName : æ¯”åŸºå°¼å®‰å¾—ç½—å§†è€€å¥‡è¿¹4ï¼šé’§æ–ä¿å«æˆ˜
             * watchProgress:100
             * movieLength:100
             * movieUrlList : [{"movieVideoType":"MP4"},{"movieVideoType":"MKV"},{"movieVideoType":"AVI"}]
             */
            public int movieId;
            public int watchProgress;
            public int movieLength;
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
         * Non-static, so creating one needs an enclosing Data instance; unlike MovieList it has no
         * play_status field.
         */
        public class MovieInfo{
            public String movieid;
            public String movieimg;
            public String moviename;
            public String movietypes;
            public String shortdesc;
            public String sort;
        }

        /**
         * Its movieid is a String while Play.movieId is an int, so matching the playing movie to
         * its list entry needs a conversion.
         */
        public static class MovieList {
            /**
             * movieid : 10212
             * moviename : æ¯”åŸºå°¼å®‰å¾—ç½—å§†è€€å¥‡è¿¹4ï¼šé’§æ–ä¿å«æˆ˜
             * sort : 1
             * movietypes : ç”µå½±ç¾¤
             * shortdesc :
             * play_status : 1
             */
            public String movieid;
            public String moviename;
            public String movieimg;
            public String sort;
            public String movietypes;
            public String shortdesc;
            /**
             * Kept as a string, '1' or '0' in the sample, rather than parsed to a number.
             */
            public String play_status;
        }
    }
}
