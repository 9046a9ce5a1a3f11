/*
 * Contract for a collection-and-class lookup returning Object, plus a no-argument sign-in.
 */
package app.core;

import java.util.Collection;

public interface AccountActions {
    Object filterItems(Collection simInfo, Class filterWithClass);

    void signIn();
}
