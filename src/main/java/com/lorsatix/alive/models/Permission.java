/*
 * Stores a set of boolean feature and role flags as a Realm object, parsed from a JSON object.
 * Both constructors start every flag at false. The JSON constructor then fixes the primary key to
 * "APIConfigs", so every instance it builds shares one key. It copies each flag from a JSON key
 * whose name often differs from the field's.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class Permission extends RealmObject {
    @PrimaryKey
    private String id;
    private Boolean CREATE_CAMPAIGN;
    private Boolean EWESAY;
    private Boolean BANKING;
    private Boolean ISSUPPORT;
    private Boolean ISTM;
    private Boolean ISCSO;
    private Boolean ISUL;
    private Boolean ISSmartCoaching;
    private Boolean ISHIRINGMANAGER;


    /**
     * Key mapping: "Support" to ISSUPPORT, "TM" to ISTM, "CSO" to ISCSO, "SmartCoaching" to
     * ISSmartCoaching, "UL" to ISUL and "isHiringManager" to ISHIRINGMANAGER; a missing or
     * non-boolean key gives false.
     */
    public Permission(JSONObject jsonObject) {

        // Defaults are set before the try, so if parsing stops early the unset flags are false
        // rather than null.
        this.setCREATE_CAMPAIGN(false);
        this.setEWESAY(false);
        this.setBANKING(false);
        this.setISSUPPORT(false);
        this.setISTM(false);
        this.setISCSO(false);
        this.setISSmartCoaching(false);
        this.setISUL(false);
        this.setISHIRINGMANAGER(false);

        // If jsonObject is null, setId has already run when the first optBoolean call throws. The
        // catch swallows that exception, leaving id "APIConfigs" with every flag false.
        try {
            this.setId("APIConfigs");
            this.setCREATE_CAMPAIGN(jsonObject.optBoolean("CREATE_CAMPAIGN"));
            this.setEWESAY(jsonObject.optBoolean("EWESAY"));
            this.setBANKING(jsonObject.optBoolean("BANKING"));
            this.setISSUPPORT(jsonObject.optBoolean("Support"));
            this.setISTM(jsonObject.optBoolean("TM"));
            this.setISCSO(jsonObject.optBoolean("CSO"));
            this.setISSmartCoaching(jsonObject.optBoolean("SmartCoaching"));
            this.setISUL(jsonObject.optBoolean("UL"));
            this.setISHIRINGMANAGER(jsonObject.optBoolean("isHiringManager"));
        } catch (Exception e) {

        }
    }

    /**
     * The no-argument constructor Realm uses; flags start false, but id stays null until setId is
     * called.
     */
    public Permission() {
        this.setCREATE_CAMPAIGN(false);
        this.setEWESAY(false);
        this.setBANKING(false);
        this.setISSUPPORT(false);
        this.setISTM(false);
        this.setISCSO(false);
        this.setISSmartCoaching(false);
        this.setISUL(false);
        this.setISHIRINGMANAGER(false);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getCREATE_CAMPAIGN() {
        return CREATE_CAMPAIGN;
    }

    public void setCREATE_CAMPAIGN(Boolean CREATE_CAMPAIGN) {
        this.CREATE_CAMPAIGN = CREATE_CAMPAIGN;
    }

    public Boolean getEWESAY() {
        return EWESAY;
    }

    public void setEWESAY(Boolean EWESAY) {
        this.EWESAY = EWESAY;
    }

    public Boolean getBANKING() {
        return BANKING;
    }

    public void setBANKING(Boolean BANKING) {
        this.BANKING = BANKING;
    }

    public Boolean getISSUPPORT() {
        return ISSUPPORT;
    }

    public void setISSUPPORT(Boolean ISSUPPORT) {
        this.ISSUPPORT = ISSUPPORT;
    }

    public Boolean getISTM() {
        return ISTM;
    }

    public void setISTM(Boolean ISTM) {
        this.ISTM = ISTM;
    }

    public Boolean getISCSO() {
        return ISCSO;
    }

    public void setISCSO(Boolean ISCSO) {
        this.ISCSO = ISCSO;
    }

    public Boolean getISUL() {
        return ISUL;
    }

    public void setISUL(Boolean ISUL) {
        this.ISUL = ISUL;
    }

    public Boolean getISSmartCoaching() {
        return ISSmartCoaching;
    }

    public void setISSmartCoaching(Boolean ISSmartCoaching) {
        this.ISSmartCoaching = ISSmartCoaching;
    }

    public Boolean getISHIRINGMANAGER() {
        return ISHIRINGMANAGER;
    }

    public void setISHIRINGMANAGER(Boolean ISHIRINGMANAGER) {
        this.ISHIRINGMANAGER = ISHIRINGMANAGER;
    }
}
