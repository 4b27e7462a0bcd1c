/*
 * Holds one account change record as plain read-only data: an integer id and uid, plus scene,
 * scene value, remark, change amount, resulting value and creation time, all kept as strings.
 */
package com.garnobex.union.model.bean;

/**
 * Getters only, and the class itself never assigns any field.
 */
public class AccountRecord {
    private int id;
    private int uid;
    private String scene;
    private String sceneValue;
    private String remark;
    private String changeValue;
    private String nowValue;
    private String createdAt;


    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getScene() {
        return scene;
    }

    public String getSceneValue() {
        return sceneValue;
    }

    public String getRemark() {
        return remark;
    }

    public String getChangeValue() {
        return changeValue;
    }

    public String getNowValue() {
        return nowValue;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
