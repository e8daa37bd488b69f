package com.telrazo.app.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * A saved login, kept with greenDAO (LoginAccountBeanDao). isLogin is 1 for the current account and
 * 0 for the others.
 */
@Entity
public class LoginAccountBean {
    @Id(autoincrement = true)
    private Long id;
    private String account;
    private String pwd;
    private int isLogin;
    private String userHead;
    private String userName;
    @Generated(hash = 109660447)
    public LoginAccountBean(Long id, String account, String pwd, int isLogin,
            String userHead, String userName) {
        this.id = id;
        this.account = account;
        this.pwd = pwd;
        this.isLogin = isLogin;
        this.userHead = userHead;
        this.userName = userName;
    }
    @Generated(hash = 1505034319)
    public LoginAccountBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getAccount() {
        return this.account;
    }
    public void setAccount(String account) {
        this.account = account;
    }
    public String getPwd() {
        return this.pwd;
    }
    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
    public int getIsLogin() {
        return this.isLogin;
    }
    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }
    public String getUserHead() {
        return this.userHead;
    }
    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }
    public String getUserName() {
        return this.userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
