/*
 * Holds a person's profile record as a Realm-persisted object keyed by id. The record carries
 * contact details, a status, four integer times, a public key, a token and a notification flag.
 * createCampIdea fills the fields from a JSON object through the public setters. The setters
 * forward to realmSet$ accessors and the getters to realmGet$. Realm's proxy subclass overrides
 * those accessor pairs, so on a managed instance reads and writes reach the stored row; on a plain
 * instance they touch the private fields.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_IdeasAuthorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class IdeasAuthor extends RealmObject implements com_lorsatix_alive_models_IdeasAuthorRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one stored row per id value, so two authors with the same
     * id cannot both be saved as separate rows.
     */
    @PrimaryKey
    private String id;
    private String name;
    private String userid;
    private String phone;
    private String email;
    private String status;
    /**
     * Boxed Integer, so a stored time may be null; the JSON path always writes a value through
     * autoboxing of getInt's int. The same holds for the three times below.
     */
    private Integer createtime;
    private Integer activatetime;
    private Integer disabletime;
    private Integer lastlogintime;
    private String publickey;
    private String descriptionStr;
    private String token;
    /**
     * Boxed Boolean, so it can be null until something sets it.
     */
    private Boolean enableNotification;
    /**
     * Only setIcon writes this field; createCampIdea leaves it as it was.
     */
    private String icon;

    /**
     * Realm instantiates its proxy subclass through this constructor; the instanceof check lets
     * such a proxy attach its realm context, while a plain new IdeasAuthor() skips it.
     */
    public IdeasAuthor() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies the JSON fields in a fixed order. optString never throws, but getInt and getBoolean
     * throw on a missing or unconvertible key, and the catch then stops the copy with every
     * earlier field already set. For example, a response lacking createtime sets id through status
     * and leaves the four times, publickey, descriptionStr, token and enableNotification
     * unchanged.
     */
    public void createCampIdea(JSONObject respJsoNeworUpdate) {
        try {
            // Read with optString, so the primary key is written even when the key is absent.
            setId(respJsoNeworUpdate.optString("id"));
            setName(respJsoNeworUpdate.optString("name"));
            setUserid(respJsoNeworUpdate.optString("userid"));
            setPhone(respJsoNeworUpdate.optString("phone"));
            setEmail(respJsoNeworUpdate.optString("email"));
            setStatus(respJsoNeworUpdate.optString("status"));
            setCreatetime(respJsoNeworUpdate.getInt("createtime"));
            setActivatetime(respJsoNeworUpdate.getInt("activatetime"));
            setDisabletime(respJsoNeworUpdate.getInt("disabletime"));
            setLastlogintime(respJsoNeworUpdate.getInt("lastlogintime"));
            setPublickey(respJsoNeworUpdate.optString("publickey"));
            // The JSON key is description, stored in descriptionStr.
            setDescriptionStr(respJsoNeworUpdate.optString("description"));
            setToken(respJsoNeworUpdate.optString("token"));
            // The last read, so if enableNotification is missing or not a boolean, only this field
            // stays unchanged.
            setEnableNotification(respJsoNeworUpdate.getBoolean("enableNotification"));
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    /**
     * The getters go through realmGet$ rather than the fields, so a managed proxy returns the
     * stored value.
     */
    public Integer getActivatetime() {
        return realmGet$activatetime();
    }

    public Integer getCreatetime() {
        return realmGet$createtime();
    }

    public String getDescriptionStr() {
        return realmGet$descriptionStr();
    }

    public Integer getDisabletime() {
        return realmGet$disabletime();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public Boolean getEnableNotification() {
        return realmGet$enableNotification();
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public String getId() {
        return realmGet$id();
    }

    public Integer getLastlogintime() {
        return realmGet$lastlogintime();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public String getPublickey() {
        return realmGet$publickey();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getToken() {
        return realmGet$token();
    }

    public String getUserid() {
        return realmGet$userid();
    }

    /**
     * Base accessors act on the fields only for an unmanaged instance; the Realm proxy overrides
     * each one to use the database row.
     */
    @Override
    public Integer realmGet$activatetime() {
        return activatetime;
    }

    @Override
    public Integer realmGet$createtime() {
        return createtime;
    }

    @Override
    public String realmGet$descriptionStr() {
        return descriptionStr;
    }

    @Override
    public Integer realmGet$disabletime() {
        return disabletime;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public Boolean realmGet$enableNotification() {
        return enableNotification;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Integer realmGet$lastlogintime() {
        return lastlogintime;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$publickey() {
        return publickey;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public void realmSet$activatetime(Integer activatetime) {
        this.activatetime = activatetime;
    }

    @Override
    public void realmSet$createtime(Integer createtime) {
        this.createtime = createtime;
    }

    @Override
    public void realmSet$descriptionStr(String descriptionStr) {
        this.descriptionStr = descriptionStr;
    }

    @Override
    public void realmSet$disabletime(Integer disabletime) {
        this.disabletime = disabletime;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$enableNotification(Boolean enableNotification) {
        this.enableNotification = enableNotification;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastlogintime(Integer lastlogintime) {
        this.lastlogintime = lastlogintime;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$publickey(String publickey) {
        this.publickey = publickey;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    /**
     * The setters go through realmSet$ so a managed proxy writes to the row; Realm requires an
     * open write transaction for that.
     */
    public void setActivatetime(Integer activatetime) {
        realmSet$activatetime(activatetime);
    }

    public void setCreatetime(Integer createtime) {
        realmSet$createtime(createtime);
    }

    public void setDescriptionStr(String descriptionStr) {
        realmSet$descriptionStr(descriptionStr);
    }

    public void setDisabletime(Integer disabletime) {
        realmSet$disabletime(disabletime);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setEnableNotification(Boolean enableNotification) {
        realmSet$enableNotification(enableNotification);
    }

    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLastlogintime(Integer lastlogintime) {
        realmSet$lastlogintime(lastlogintime);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setPublickey(String publickey) {
        realmSet$publickey(publickey);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    public void setUserid(String userid) {
        realmSet$userid(userid);
    }
}
