/*
 * Declares getter and setter pairs, prefixed realmGet$ and realmSet$, for ten values of a
 * compliment record: creation and update stamps and authors, core, userid, status, seq, message
 * and a linked PostOwner. Implementing classes supply the reads and writes behind each pair.
 */
package io.realm;

import com.lorsatix.alive.models.PostOwner;

public interface com_lorsatix_alive_models_ComplimentRealmProxyInterface {
    public Long realmGet$createdDate();
    public void realmSet$createdDate(Long value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$updatedBy();
    public void realmSet$updatedBy(String value);
    public Long realmGet$updatedDate();
    public void realmSet$updatedDate(Long value);
    public String realmGet$core();
    public void realmSet$core(String value);
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    /**
     * Unlike the boxed Long and Integer accessors, seq is a primitive int, so it can never be
     * null.
     */
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$message();
    public void realmSet$message(String value);
    /**
     * This pair carries a PostOwner object rather than a scalar value.
     */
    public PostOwner realmGet$postOwner();
    public void realmSet$postOwner(PostOwner value);
}
