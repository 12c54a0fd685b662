/*
 * Declares the paired realmGet$/realmSet$ accessors through which a Quest record's persisted
 * fields are read and written in a Realm database, one pair per field with matching value types.
 * Scalar fields use primitive types, so they can never hold null. soVideo and survey are
 * references to other model objects rather than copied values. No setter depends on another, so
 * any order of calls is allowed.
 */
package io.realm;

import com.lorsatix.alive.models.SoVideo;
import com.lorsatix.alive.models.Survey;

public interface com_lorsatix_alive_models_QuestRealmProxyInterface {
    /**
     * createdDate is a long rather than a Date, so its unit is decided by whatever code writes it.
     */
    public long realmGet$createdDate();
    public void realmSet$createdDate(long value);
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * soVideo and survey are object references, so their getters can return null when nothing is
     * linked.
     */
    public SoVideo realmGet$soVideo();
    public void realmSet$soVideo(SoVideo value);
    public Survey realmGet$survey();
    public void realmSet$survey(Survey value);
    public int realmGet$points();
    public void realmSet$points(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$currencyImage();
    public void realmSet$currencyImage(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public boolean realmGet$completed();
    public void realmSet$completed(boolean value);
    public int realmGet$tickets();
    public void realmSet$tickets(int value);
    public boolean realmGet$qrScan();
    public void realmSet$qrScan(boolean value);
    public boolean realmGet$isTeamRequest();
    public void realmSet$isTeamRequest(boolean value);
    public int realmGet$hourGlass();
    public void realmSet$hourGlass(int value);
}
