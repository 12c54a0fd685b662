/*
 * Keeps a profile's theme as a Realm object keyed by profileId. It holds numeric background, icon
 * and font codes, the font name and icon letter derived from them, and an isMine flag. The JSON
 * constructor reads the codes and maps them to names. updateModel stores new codes through the
 * default Realm in one write transaction.
 */
package com.lorsatix.alive.models;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class SoTheme extends RealmObject {

    @PrimaryKey
    private String profileId;
    int bg;
    int image;
    int font;
    String imageFrontName;
    String fontName;
    boolean isMine = false;

    public SoTheme(JSONObject jsonObject) {
        this.profileId = jsonObject.optString("profileId");
        this.bg = jsonObject.optInt("background");
        this.font = jsonObject.optInt("profileFont");
        this.image = jsonObject.optInt("icon");
        this.isMine = jsonObject.optBoolean("isMine");
        // Font codes 1 to 4 pick a font name. Any other code, including 0 for a missing key, falls
        // back to "montserrat". Example: profileFont 3 gives "mclaren".
        switch (font) {
            case 1:
                fontName = "montserrat";
                break;
            case 2:
                fontName = "cookie";
                break;
            case 3:
                fontName = "mclaren";
                break;
            case 4:
                fontName = "abhaya_libre";
                break;
            default:
                fontName = "montserrat";
        }
        // Icon codes 1 to 5 each pick a single letter, and any other code gives "a".
        switch (image) {
            case 1:
                imageFrontName = "a";
                break;
            case 2:
                imageFrontName = "f";
                break;
            case 3:
                imageFrontName = "m";
                break;
            case 4:
                imageFrontName = "s";
                break;
            case 5:
                imageFrontName = "t";
                break;
            default:
                imageFrontName = "a";
        }
    }

    /**
     * No-argument constructor used by Realm.
     */
    public SoTheme() {
        isMine = false;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getFont() {
        return font;
    }

    public String getImageFrontName() {
        return imageFrontName;
    }

    public void setImageFrontName(String imageFrontName) {
        this.imageFrontName = imageFrontName;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setFont(int font) {
        this.font = font;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    /**
     * Sets the three codes and upserts this object by profileId. fontName and imageFrontName are
     * not recomputed here, so they keep their earlier values. The setters run inside the
     * transaction, which Realm requires when this object is already managed.
     */
    public void updateModel(int bg, int image, int font) {
        Realm profileRealm = null;
        try {
            profileRealm = Realm.getDefaultInstance();
            profileRealm.beginTransaction();
            this.setBg(bg);
            this.setImage(image);
            this.setFont(font);
            profileRealm.copyToRealmOrUpdate(this);
            profileRealm.commitTransaction();
        } catch (Exception e) {
            if (profileRealm != null && profileRealm.isInTransaction())
                profileRealm.cancelTransaction();
        } finally {
            // The Realm instance is closed on every path, including after a failure.
            if (profileRealm != null)
                profileRealm.close();
        }

    }
}
