package app.core;

/**
 * The ways an account is verified.
 */
public enum AccountType {
    /**
     * Any type other than EMAIL takes the gateway sign-in path in verifyAccount.
     */
    GOOGLE,
    EMAIL
}
