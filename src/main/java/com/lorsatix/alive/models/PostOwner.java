/*
 * Describes the user who owns a post (identity, contact details, status, time values, public key,
 * notification setting and token) as a Realm object keyed by the id string. The JSON constructor
 * copies each value through its setter in a fixed order inside one try block. String fields use
 * optString, which tolerates missing keys, while the four time fields and enableNotification use
 * getInt and getBoolean, which throw when a key is missing or has the wrong type.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class PostOwner extends RealmObject {

    @PrimaryKey
    private String id;
    private String name;
    private String icon;
    private String userid;
    private String phone;
    private String email;
    private String status;
    /**
     * The time fields are boxed Integers, so one that was never parsed stays null rather than 0.
     */
    private Integer createtime;
    private Integer activatetime;
    private Integer disabletime;
    private Integer lastlogintime;
    private String publickey;
    /**
     * Boxed, so getEnableNotification returns null until a value has been set.
     */
    private Boolean enableNotification;
    private String token;

    /**
     * Filled from the JSON key description, not descriptionStr.
     */
    private String descriptionStr;

    public PostOwner(){}


    /**
     * Setters run in order and the catch is empty, so a failing getInt stops the rest. For
     * example, with no createtime key, id through icon are already set, but createtime and every
     * field after it, through enableNotification, stay null.
     */
    public PostOwner(JSONObject object){
        try{
            setId(object.optString("id"));
            setName(object.optString("name"));
            setUserid(object.optString("userid"));
            setPhone(object.optString("phone"));
            setEmail(object.optString("email"));
            setStatus(object.optString("status"));
            setIcon(object.optString("icon"));
            setCreatetime(object.getInt("createtime"));
            setActivatetime(object.getInt("activatetime"));
            setDisabletime(object.getInt("disabletime"));
            setLastlogintime(object.getInt("lastlogintime"));
            setPublickey(object.optString("publickey"));
            setDescriptionStr(object.optString("description"));
            setToken(object.optString("token"));
            setEnableNotification(object.getBoolean("enableNotification"));
        } catch (Exception e){
        }
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Boolean getEnableNotification() {
        return enableNotification;
    }

    public void setEnableNotification(Boolean enableNotification) {
        this.enableNotification = enableNotification;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Integer createtime) {
        this.createtime = createtime;
    }

    public Integer getActivatetime() {
        return activatetime;
    }

    public void setActivatetime(Integer activatetime) {
        this.activatetime = activatetime;
    }

    public Integer getDisabletime() {
        return disabletime;
    }

    public void setDisabletime(Integer disabletime) {
        this.disabletime = disabletime;
    }

    public Integer getLastlogintime() {
        return lastlogintime;
    }

    public void setLastlogintime(Integer lastlogintime) {
        this.lastlogintime = lastlogintime;
    }

    public String getPublickey() {
        return publickey;
    }

    public void setPublickey(String publickey) {
        this.publickey = publickey;
    }


    public String getDescriptionStr() {
        return descriptionStr;
    }

    public void setDescriptionStr(String descriptionStr) {
        this.descriptionStr = descriptionStr;
    }
}
