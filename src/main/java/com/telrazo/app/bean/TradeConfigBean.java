/*
 * Two transfer settings of the same shape, out and in. Each holds a wallet (balance and name as
 * text) and per, min and max money limits as text.
 */
package com.telrazo.app.bean;

public class TradeConfigBean {

    private TradeConfigChildBean out;
    private TradeConfigChildBean in;

    public TradeConfigChildBean getOut() {
        return out;
    }

    public TradeConfigChildBean getIn() {
        return in;
    }

    /**
     * The limits are text: they are put into strings with String.replace.
     */
    public static class TradeConfigChildBean {

        /**
         * The wallet tied to this direction; out and in may each carry a different one.
         */
        private WalletBean wallet;
        private String money_per;
        private String money_min;
        private String money_max;

        public WalletBean getWallet() {
            return wallet;
        }

        public String getMoney_per() {
            return money_per;
        }

        public String getMoney_min() {
            return money_min;
        }

        public String getMoney_max() {
            return money_max;
        }
    }

    /**
     * A wallet's balance and name, both strings, so a balance shown to the user needs no number
     * formatting.
     */
    public static class WalletBean {

        private String money;
        private String name;

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }
    }
}
