/*
 * Models a response envelope holding an int code, a msg string and one Data record describing a
 * single movie entry. Data is a static nested class of private fields, each with a plain getter
 * and setter and no validation, so every value is stored exactly as given. The commented sample
 * above the Data fields shows the expected shape; several field types differ from the sample's
 * apparent types, and one field, moviePoster, has no sample entry. Instances are mutable and share
 * no state, so nothing constrains the order of calls.
 */
package com.galletix.xianzaikan.bean;

public class TodayPlayBean {

    /**
     * Stored as given; no method here compares it against success or error values, so callers must
     * decide what each code means.
     */
    private int code;
    /**
     * May be null; getMsg returns it unchanged.
     */
    private String msg;
    /**
     * Starts null and stays null until setData runs, so calling getData().getMovieId() on an
     * envelope without data throws NullPointerException.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it needs no enclosing TodayPlayBean instance and can be built and filled
     * on its own before being passed to setData.
     */
    public static class Data {
        /**
         * movieId : 43227
         * movieName : 自由人 第 103 期
         * movieLength : 0
         * unitPrice : 0
         * doubanScore : 0.0
         * description : <p>aas</p><p>钩爪像蝇子不</p><p>安全部国际妇女节</p><p>长春</p><p>aaaaaaaaaaaaa</p><p>aaa</p><p><br></p>
         * posterUrl : null
         * movieFileId : null
         * status : 1
         * createUser : 1
         * createTime : 1583139732000
         * modifyUser : 1
         * modifyTime : 1583139732000
         * topStatus : 1
         * isTiming : 1
         * upperShelfTime : 1583139600000
         * shortDesc : null
         * movieNameEn : null
         * discountPrice : 0
         * star : 9.6
         * directorTags : null
         * actorTags : null
         * screenwriterTags : null
         * movieAlias : null
         * country : null
         * language : null
         * time : null
         * imdbScore : 0.0
         * exclusiveBroadcast : 0
         * shareContents : null
         * movieVerticalPoster : null
         * movieUsefulness : 0
         * soleTagId : 0
         * projectionTagId : 0
         * characteristicTagId : 0
         * sceneTagId : 0
         * ticketClipImg : null
         * sourceMovieId : 89841
         * fileAddressType : 1
         * liveAddress : null
         * downShelfTime : 1583139780000
         * awardsImage :
         * openDiscuss : 1
         * openMovieRoom : 1
         * marketTagId : 0
         * sourceChannel : 1
         * movieCoverPoster : null
         * movieWaterfallPoster : null
         * movieWaterfallPosterRatio : null
         * cardStyle : 0
         * cardDesc :
         * castMembersTagIds :
         * playNumber : 0
         * endSubtitleTime : 0
         * remindTime : 0
         * movieType : 1
         */

        private int movieId;
        /**
         * String fields such as this start as null, while the primitive fields beside them start
         * at 0 or 0.0 and can never hold null.
         */
        private String movieName;
        /**
         * Primitive, so an unset length and the sample's explicit 0 look the same to any reader.
         */
        private int movieLength;
        /**
         * Held as int while discountPrice below is a String, so comparing the two prices needs
         * discountPrice parsed first, which fails on non-numeric text.
         */
        private int unitPrice;
        /**
         * A double keeps fractional scores such as star's sample 9.6; here the sample shows 0.0,
         * the same as the unset default.
         */
        private double doubanScore;
        /**
         * The sample holds HTML paragraph tags, so showing it as plain text would display the
         * markup; it must be rendered or have its tags stripped.
         */
        private String description;
        private String posterUrl;
        private String movieFileId;
        /**
         * status, topStatus, isTiming and similar int flags all show 1 in the sample; no constants
         * or checks here define their allowed values.
         */
        private int status;
        private int createUser;
        /**
         * Timestamps are long because sample values like 1583139732000 exceed the int maximum of
         * 2147483647; modifyTime, upperShelfTime and downShelfTime follow the same rule.
         */
        private long createTime;
        private int modifyUser;
        private long modifyTime;
        private int topStatus;
        private int isTiming;
        private long upperShelfTime;
        private String shortDesc;
        /**
         * Has no entry in the sample, unlike posterUrl, movieVerticalPoster and the other poster
         * fields, so it stays null unless something sets it.
         */
        private String moviePoster;
        private String movieNameEn;
        /**
         * Typed String even though the sample lists 0, so arithmetic or comparison with unitPrice
         * requires parsing and a null check first.
         */
        private String discountPrice;
        /**
         * The sample gives 9.6, so this holds a fractional value; storing it in an int would
         * truncate it to 9.
         */
        private double star;
        /**
         * directorTags, actorTags and screenwriterTags are single Strings, null in the sample; any
         * list they hold must be split out of the text before use.
         */
        private String directorTags;
        private String actorTags;
        private String screenwriterTags;
        private String movieAlias;
        private String country;
        private String language;
        private String time;
        /**
         * Same double type as doubanScore, with 0.0 both in the sample and as the unset default,
         * so a zero cannot be told apart from a missing score.
         */
        private double imdbScore;
        private int exclusiveBroadcast;
        private String shareContents;
        private String movieVerticalPoster;
        private int movieUsefulness;
        /**
         * These four tag ids and marketTagId are ints that read 0 in the sample; 0 is also the
         * default, so an unset id looks identical to a sample value of 0.
         */
        private int soleTagId;
        private int projectionTagId;
        private int characteristicTagId;
        private int sceneTagId;
        private String ticketClipImg;
        /**
         * A String although the sample shows the number 89841, so comparing it with the int
         * movieId needs a conversion, and parsing fails on null or non-numeric text.
         */
        private String sourceMovieId;
        private int fileAddressType;
        private String liveAddress;
        /**
         * long for the same range reason as createTime; the sample's downShelfTime is later than
         * its upperShelfTime, though no code here enforces that order.
         */
        private long downShelfTime;
        /**
         * Blank in the sample rather than null, so a check for null alone misses an empty value;
         * cardDesc and castMembersTagIds share this.
         */
        private String awardsImage;
        private int openDiscuss;
        private int openMovieRoom;
        private int marketTagId;
        private int sourceChannel;
        private String movieCoverPoster;
        private String movieWaterfallPoster;
        /**
         * A ratio kept as text, so any layout math must parse it first and handle the sample's
         * null.
         */
        private String movieWaterfallPosterRatio;
        private int cardStyle;
        private String cardDesc;
        /**
         * One String for what may be several ids; any list must be parsed out of it, and the
         * sample leaves it empty.
         */
        private String castMembersTagIds;
        /**
         * playNumber, endSubtitleTime and remindTime are ints with 0 in the sample; no units are
         * defined here, so callers must agree on them.
         */
        private int playNumber;
        private int endSubtitleTime;
        private int remindTime;
        private int movieType;

        /**
         * Accessors below follow the field order and add no logic; each getter returns the stored
         * reference or primitive directly.
         */
        public int getMovieId() {
            return movieId;
        }

        public void setMovieId(int movieId) {
            this.movieId = movieId;
        }

        public String getMovieName() {
            return movieName;
        }

        public void setMovieName(String movieName) {
            this.movieName = movieName;
        }

        /**
         * Returns 0 both when the length was never set and when it was set to 0.
         */
        public int getMovieLength() {
            return movieLength;
        }

        public void setMovieLength(int movieLength) {
            this.movieLength = movieLength;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        public double getDoubanScore() {
            return doubanScore;
        }

        public void setDoubanScore(double doubanScore) {
            this.doubanScore = doubanScore;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPosterUrl() {
            return posterUrl;
        }

        public void setPosterUrl(String posterUrl) {
            this.posterUrl = posterUrl;
        }

        public String getMovieFileId() {
            return movieFileId;
        }

        public void setMovieFileId(String movieFileId) {
            this.movieFileId = movieFileId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCreateUser() {
            return createUser;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        /**
         * Returns the raw long timestamp; no formatting is applied here.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getModifyUser() {
            return modifyUser;
        }

        public void setModifyUser(int modifyUser) {
            this.modifyUser = modifyUser;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getTopStatus() {
            return topStatus;
        }

        public void setTopStatus(int topStatus) {
            this.topStatus = topStatus;
        }

        public int getIsTiming() {
            return isTiming;
        }

        public void setIsTiming(int isTiming) {
            this.isTiming = isTiming;
        }

        public long getUpperShelfTime() {
            return upperShelfTime;
        }

        public void setUpperShelfTime(long upperShelfTime) {
            this.upperShelfTime = upperShelfTime;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public String getMoviePoster() {
            return moviePoster;
        }

        public void setMoviePoster(String moviePoster) {
            this.moviePoster = moviePoster;
        }

        public String getMovieNameEn() {
            return movieNameEn;
        }

        public void setMovieNameEn(String movieNameEn) {
            this.movieNameEn = movieNameEn;
        }

        /**
         * Can return null, unlike getUnitPrice, which always returns an int.
         */
        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        /**
         * Returns the stored double unrounded, for example 9.6 from the sample.
         */
        public double getStar() {
            return star;
        }

        public void setStar(double star) {
            this.star = star;
        }

        public String getDirectorTags() {
            return directorTags;
        }

        public void setDirectorTags(String directorTags) {
            this.directorTags = directorTags;
        }

        public String getActorTags() {
            return actorTags;
        }

        public void setActorTags(String actorTags) {
            this.actorTags = actorTags;
        }

        public String getScreenwriterTags() {
            return screenwriterTags;
        }

        public void setScreenwriterTags(String screenwriterTags) {
            this.screenwriterTags = screenwriterTags;
        }

        public String getMovieAlias() {
            return movieAlias;
        }

        public void setMovieAlias(String movieAlias) {
            this.movieAlias = movieAlias;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public double getImdbScore() {
            return imdbScore;
        }

        public void setImdbScore(double imdbScore) {
            this.imdbScore = imdbScore;
        }

        public int getExclusiveBroadcast() {
            return exclusiveBroadcast;
        }

        public void setExclusiveBroadcast(int exclusiveBroadcast) {
            this.exclusiveBroadcast = exclusiveBroadcast;
        }

        public String getShareContents() {
            return shareContents;
        }

        public void setShareContents(String shareContents) {
            this.shareContents = shareContents;
        }

        public String getMovieVerticalPoster() {
            return movieVerticalPoster;
        }

        public void setMovieVerticalPoster(String movieVerticalPoster) {
            this.movieVerticalPoster = movieVerticalPoster;
        }

        public int getMovieUsefulness() {
            return movieUsefulness;
        }

        public void setMovieUsefulness(int movieUsefulness) {
            this.movieUsefulness = movieUsefulness;
        }

        public int getSoleTagId() {
            return soleTagId;
        }

        public void setSoleTagId(int soleTagId) {
            this.soleTagId = soleTagId;
        }

        public int getProjectionTagId() {
            return projectionTagId;
        }

        public void setProjectionTagId(int projectionTagId) {
            this.projectionTagId = projectionTagId;
        }

        public int getCharacteristicTagId() {
            return characteristicTagId;
        }

        public void setCharacteristicTagId(int characteristicTagId) {
            this.characteristicTagId = characteristicTagId;
        }

        public int getSceneTagId() {
            return sceneTagId;
        }

        public void setSceneTagId(int sceneTagId) {
            this.sceneTagId = sceneTagId;
        }

        public String getTicketClipImg() {
            return ticketClipImg;
        }

        public void setTicketClipImg(String ticketClipImg) {
            this.ticketClipImg = ticketClipImg;
        }

        /**
         * Returns text; Integer.parseInt on it throws NumberFormatException when it is null or not
         * numeric.
         */
        public String getSourceMovieId() {
            return sourceMovieId;
        }

        public void setSourceMovieId(String sourceMovieId) {
            this.sourceMovieId = sourceMovieId;
        }

        public int getFileAddressType() {
            return fileAddressType;
        }

        public void setFileAddressType(int fileAddressType) {
            this.fileAddressType = fileAddressType;
        }

        public String getLiveAddress() {
            return liveAddress;
        }

        public void setLiveAddress(String liveAddress) {
            this.liveAddress = liveAddress;
        }

        /**
         * No check keeps this after getUpperShelfTime; callers comparing the two must handle
         * either order.
         */
        public long getDownShelfTime() {
            return downShelfTime;
        }

        public void setDownShelfTime(long downShelfTime) {
            this.downShelfTime = downShelfTime;
        }

        public String getAwardsImage() {
            return awardsImage;
        }

        public void setAwardsImage(String awardsImage) {
            this.awardsImage = awardsImage;
        }

        public int getOpenDiscuss() {
            return openDiscuss;
        }

        public void setOpenDiscuss(int openDiscuss) {
            this.openDiscuss = openDiscuss;
        }

        public int getOpenMovieRoom() {
            return openMovieRoom;
        }

        public void setOpenMovieRoom(int openMovieRoom) {
            this.openMovieRoom = openMovieRoom;
        }

        public int getMarketTagId() {
            return marketTagId;
        }

        public void setMarketTagId(int marketTagId) {
            this.marketTagId = marketTagId;
        }

        public int getSourceChannel() {
            return sourceChannel;
        }

        public void setSourceChannel(int sourceChannel) {
            this.sourceChannel = sourceChannel;
        }

        public String getMovieCoverPoster() {
            return movieCoverPoster;
        }

        public void setMovieCoverPoster(String movieCoverPoster) {
            this.movieCoverPoster = movieCoverPoster;
        }

        public String getMovieWaterfallPoster() {
            return movieWaterfallPoster;
        }

        public void setMovieWaterfallPoster(String movieWaterfallPoster) {
            this.movieWaterfallPoster = movieWaterfallPoster;
        }

        /**
         * Returns the ratio as text, null in the sample, so parse it only after a null check.
         */
        public String getMovieWaterfallPosterRatio() {
            return movieWaterfallPosterRatio;
        }

        public void setMovieWaterfallPosterRatio(String movieWaterfallPosterRatio) {
            this.movieWaterfallPosterRatio = movieWaterfallPosterRatio;
        }

        public int getCardStyle() {
            return cardStyle;
        }

        public void setCardStyle(int cardStyle) {
            this.cardStyle = cardStyle;
        }

        public String getCardDesc() {
            return cardDesc;
        }

        public void setCardDesc(String cardDesc) {
            this.cardDesc = cardDesc;
        }

        public String getCastMembersTagIds() {
            return castMembersTagIds;
        }

        public void setCastMembersTagIds(String castMembersTagIds) {
            this.castMembersTagIds = castMembersTagIds;
        }

        public int getPlayNumber() {
            return playNumber;
        }

        public void setPlayNumber(int playNumber) {
            this.playNumber = playNumber;
        }

        public int getEndSubtitleTime() {
            return endSubtitleTime;
        }

        public void setEndSubtitleTime(int endSubtitleTime) {
            this.endSubtitleTime = endSubtitleTime;
        }

        public int getRemindTime() {
            return remindTime;
        }

        public void setRemindTime(int remindTime) {
            this.remindTime = remindTime;
        }

        /**
         * The sample shows 1; no constants here name the possible values.
         */
        public int getMovieType() {
            return movieType;
        }

        /**
         * Stores any int without a range check.
         */
        public void setMovieType(int movieType) {
            this.movieType = movieType;
        }
    }
}
