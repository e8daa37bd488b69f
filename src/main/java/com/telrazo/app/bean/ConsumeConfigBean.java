/*
 * Carries five numeric configuration values from the server as doubles. Any key absent from the
 * response leaves its field at 0.0.
 */
package com.telrazo.app.bean;

public class ConsumeConfigBean {

    /**
     * Held as binary floating point, so decimals such as 0.1 are not exact and sums of these
     * values can drift.
     */
    private double money_min;
    private double money_per;
    private double usdt_per;
    private double tfcc;
    private double usdt;

    public double getMoney_min() {
        return money_min;
    }

    public void setMoney_min(double money_min) {
        this.money_min = money_min;
    }

    public double getMoney_per() {
        return money_per;
    }

    public void setMoney_per(double money_per) {
        this.money_per = money_per;
    }

    public double getUsdt_per() {
        return usdt_per;
    }

    public void setUsdt_per(double usdt_per) {
        this.usdt_per = usdt_per;
    }

    public double getTfcc() {
        return tfcc;
    }

    public void setTfcc(double tfcc) {
        this.tfcc = tfcc;
    }

    public double getUsdt() {
        return usdt;
    }

    public void setUsdt(double usdt) {
        this.usdt = usdt;
    }
}
