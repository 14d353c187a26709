/*
 * Maps a referral-earnings response: an outer envelope with httpCode, msg and timestamp wraps a
 * DataBean of commission totals, ranking and tiered-step figures. No field has an initialiser, so
 * absent keys leave the Strings null and the two ints 0. The bean only stores values; none of the
 * step or total figures is computed from the others here.
 */
package com.midanor.jadewrench.model.bean;

public class MyRecommendInfoBean {

    /**
     * Null when the response has no data object; check before calling its getters.
     */
    private DataBean data;
    /**
     * Defaults to 0 when the key is missing.
     */
    private int httpCode;
    private String msg;
    private long timestamp;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static, so it can be created without an outer instance; all members are plain value slots
     * with matching accessors.
     */
    public static class DataBean {

        private String code;
        /**
         * Money amounts here and below are Strings, so a value like "12.50" must be parsed, for
         * example with BigDecimal, before any arithmetic.
         */
        private String totalCommission;
        private String yesterdayCommission;
        private String gotFunctionCommission;
        private String gotBidCommission;
        private String totalRegCommission;
        /**
         * Held as text even though it names a position; compare it numerically only after parsing.
         */
        private String ranking;
        /**
         * Both int fields read 0 when absent, which cannot be told apart from a real zero.
         */
        private int totalRegPeople;
        private int curStepMaxVal;
        /**
         * Current and next step commissions are stored side by side; nextStepAddCommission is
         * delivered as its own value, not derived here from the difference of the two.
         */
        private String curStepCommission;
        private String nextStepCommission;
        private String nextStepAddCommission;
        /**
         * Stored as a plain String; nothing here checks that it is a well-formed address.
         */
        private String rankingUrl;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTotalCommission() {
            return totalCommission;
        }

        public void setTotalCommission(String totalCommission) {
            this.totalCommission = totalCommission;
        }

        public String getYesterdayCommission() {
            return yesterdayCommission;
        }

        public void setYesterdayCommission(String yesterdayCommission) {
            this.yesterdayCommission = yesterdayCommission;
        }

        public String getGotFunctionCommission() {
            return gotFunctionCommission;
        }

        public void setGotFunctionCommission(String gotFunctionCommission) {
            this.gotFunctionCommission = gotFunctionCommission;
        }

        public String getGotBidCommission() {
            return gotBidCommission;
        }

        public void setGotBidCommission(String gotBidCommission) {
            this.gotBidCommission = gotBidCommission;
        }

        public String getTotalRegCommission() {
            return totalRegCommission;
        }

        public void setTotalRegCommission(String totalRegCommission) {
            this.totalRegCommission = totalRegCommission;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public int getTotalRegPeople() {
            return totalRegPeople;
        }

        public void setTotalRegPeople(int totalRegPeople) {
            this.totalRegPeople = totalRegPeople;
        }

        public int getCurStepMaxVal() {
            return curStepMaxVal;
        }

        public void setCurStepMaxVal(int curStepMaxVal) {
            this.curStepMaxVal = curStepMaxVal;
        }

        public String getCurStepCommission() {
            return curStepCommission;
        }

        public void setCurStepCommission(String curStepCommission) {
            this.curStepCommission = curStepCommission;
        }

        public String getNextStepCommission() {
            return nextStepCommission;
        }

        public void setNextStepCommission(String nextStepCommission) {
            this.nextStepCommission = nextStepCommission;
        }

        public String getNextStepAddCommission() {
            return nextStepAddCommission;
        }

        public void setNextStepAddCommission(String nextStepAddCommission) {
            this.nextStepAddCommission = nextStepAddCommission;
        }

        public String getRankingUrl() {
            return rankingUrl;
        }

        public void setRankingUrl(String rankingUrl) {
            this.rankingUrl = rankingUrl;
        }
    }
}
