/*
 * Builds the autofill hints once, during class initialisation, by passing each hint name to
 * PainterResources.hint in a fixed order. Only the password, email address and phone number hints
 * are kept in static fields, and the results for every other name are discarded. INSTANCE is a
 * singleton with no instance state.
 */
package unnamed;

public final class AutofillHints {
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final AutofillHint passwordHint;
    public static final AutofillHint emailHint;
    public static final AutofillHint phoneHint;

    static {
        // Each final static field must be assigned exactly once in this block. To keep another
        // hint, assign the result of its existing call instead of calling hint for that name a
        // second time.
        PainterResources.hint("username");
        passwordHint = PainterResources.hint("password");
        emailHint = PainterResources.hint("emailAddress");
        PainterResources.hint("newUsername");
        PainterResources.hint("newPassword");
        PainterResources.hint("postalAddress");
        PainterResources.hint("postalCode");
        PainterResources.hint("creditCardNumber");
        PainterResources.hint("creditCardSecurityCode");
        PainterResources.hint("creditCardExpirationDate");
        PainterResources.hint("creditCardExpirationMonth");
        PainterResources.hint("creditCardExpirationYear");
        PainterResources.hint("creditCardExpirationDay");
        PainterResources.hint("addressCountry");
        PainterResources.hint("addressRegion");
        PainterResources.hint("addressLocality");
        PainterResources.hint("streetAddress");
        PainterResources.hint("extendedAddress");
        PainterResources.hint("extendedPostalCode");
        PainterResources.hint("personName");
        PainterResources.hint("personGivenName");
        PainterResources.hint("personFamilyName");
        PainterResources.hint("personMiddleName");
        PainterResources.hint("personMiddleInitial");
        PainterResources.hint("personNamePrefix");
        PainterResources.hint("personNameSuffix");
        phoneHint = PainterResources.hint("phoneNumber");
        PainterResources.hint("phoneNumberDevice");
        PainterResources.hint("phoneCountryCode");
        PainterResources.hint("phoneNational");
        PainterResources.hint("gender");
        PainterResources.hint("birthDateFull");
        PainterResources.hint("birthDateDay");
        PainterResources.hint("birthDateMonth");
        PainterResources.hint("birthDateYear");
        PainterResources.hint("smsOTPCode");
    }
}
