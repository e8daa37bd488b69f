/*
 * Detail payload with three parts: the viewer's member record, a summary of one tuan, and a list
 * of PinTuanDetailItemBean rows. The nested types are static, so a reflection-based parser such as
 * Gson can create them without an outer instance. Nothing here computes values; every figure is
 * copied from the response.
 */
package com.telrazo.app.bean;

import java.util.List;

public class PinTuanDetailBean {

    private MemberBean member;
    private TuanBean tuan;
    /**
     * Null when the key is absent, not an empty list.
     */
    private List<PinTuanDetailItemBean> list;

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public TuanBean getTuan() {
        return tuan;
    }

    public void setTuan(TuanBean tuan) {
        this.tuan = tuan;
    }

    public List<PinTuanDetailItemBean> getList() {
        return list;
    }

    public void setList(List<PinTuanDetailItemBean> list) {
        this.list = list;
    }

    /**
     * Only is_vip is numeric; image and name are kept as the server sends them.
     */
    public static class MemberBean {

        private int is_vip;
        private String image;
        private String name;

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The sample below shows the money figures in step: money_all 500 minus money_has 350 gives
     * money_leave 150. All three are separate fields, though, and nothing here checks that they
     * agree.
     */
    public static class TuanBean {
        /**
         * is_join : true
         * join : true
         * join_tip : 您已参与该拼团
         * end_second : 6031
         * money_all : 500
         * money_has : 350
         * money_leave : 150
         * tuan_money_min : 86
         * tuan_money_max : 93
         */

        private boolean is_join;
        /**
         * join and is_join are separate flags with their own accessors, isJoin and isIs_join; the
         * sample sets both to true.
         */
        private boolean join;
        /**
         * show does not appear in the sample and defaults to false when absent.
         */
        private boolean show;
        private String join_tip;
        /**
         * A count of seconds stored as a long; the sample's 6031 is 1 hour 40 minutes 31 seconds
         * (3600 + 2400 + 31).
         */
        private long end_second;
        private String money_all;
        private String money_has;
        private String money_leave;
        /**
         * Range bounds are kept as text; the sample gives 86 as tuan_money_min and 93 as
         * tuan_money_max.
         */
        private String tuan_money_min;
        private String tuan_money_max;

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public boolean isJoin() {
            return join;
        }

        public void setJoin(boolean join) {
            this.join = join;
        }

        public boolean isIs_join() {
            return is_join;
        }

        public void setIs_join(boolean is_join) {
            this.is_join = is_join;
        }

        public String getJoin_tip() {
            return join_tip;
        }

        public void setJoin_tip(String join_tip) {
            this.join_tip = join_tip;
        }

        public long getEnd_second() {
            return end_second;
        }

        public void setEnd_second(long end_second) {
            this.end_second = end_second;
        }

        public String getMoney_all() {
            return money_all;
        }

        public void setMoney_all(String money_all) {
            this.money_all = money_all;
        }

        public String getMoney_has() {
            return money_has;
        }

        public void setMoney_has(String money_has) {
            this.money_has = money_has;
        }

        public String getMoney_leave() {
            return money_leave;
        }

        public void setMoney_leave(String money_leave) {
            this.money_leave = money_leave;
        }



        public String getTuan_money_min() {
            return tuan_money_min;
        }

        public void setTuan_money_min(String tuan_money_min) {
            this.tuan_money_min = tuan_money_min;
        }

        public String getTuan_money_max() {
            return tuan_money_max;
        }

        public void setTuan_money_max(String tuan_money_max) {
            this.tuan_money_max = tuan_money_max;
        }
    }


}
