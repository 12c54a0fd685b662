/*
 * Declares the getter and setter pair for the single Compliment-typed profileCompliment field.
 */
package io.realm;

public interface com_lorsatix_alive_models_ProfileCompliRealmProxyInterface {
    public com.lorsatix.alive.models.Compliment realmGet$profileCompliment();
    public void realmSet$profileCompliment(com.lorsatix.alive.models.Compliment value);
}
