/*
 * Declares getter and setter pairs for three int fields, one string and a list of
 * MonthlyBirthdayImage objects. Each setter takes the type its getter returns, and the list
 * accessors use RealmList.
 */
package io.realm;

import com.lorsatix.alive.models.MonthlyBirthdayImage;

@SuppressWarnings("all")
public interface com_lorsatix_alive_models_MonthlyBirthdayRealmProxyInterface {

    public int realmGet$seq();
    public void realmSet$seq(int value);
    public int realmGet$year();
    public void realmSet$year(int value);
    public int realmGet$month();
    public void realmSet$month(int value);
    public String realmGet$monthStr();
    public void realmSet$monthStr(String value);
    public RealmList<MonthlyBirthdayImage> realmGet$monthlyBirthdayImages();
    public void realmSet$monthlyBirthdayImages(RealmList<MonthlyBirthdayImage> value);
}
