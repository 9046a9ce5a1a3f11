/*
 * Immutable value holding buy offers and user data, exposed through the BuyViewData getters.
 * Equality, hashing and the string form are all derived from both fields, and every one of them
 * accepts null fields.
 */
package app.core;

import java.util.Objects;

public final class ViewBuySubAndIap extends BuyView implements BuyViewData {
   public final BuyOffers offers;
   public final UserData userData;

   public ViewBuySubAndIap(BuyOffers offers, UserData userData) {
      this.offers = offers;
      this.userData = userData;
   }

   /**
    * Returns true at once for the same instance. Otherwise it needs the same type and both fields
    * equal, with two nulls counting as equal.
    */
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof ViewBuySubAndIap)) {
            return false;
         }

         ViewBuySubAndIap that = (ViewBuySubAndIap)other;
         if (!Objects.equals(this.offers, that.offers) || !Objects.equals(this.userData, that.userData)) {
            return false;
         }
      }

      return result;
   }

   @Override
   public final UserData getUserData() {
      return this.userData;
   }

   @Override
   public final BuyOffers getOffers() {
      return this.offers;
   }

   /**
    * Consistent with equals: 31 * hash(offers) + hash(userData), where null counts as 0. For
    * example, hashes 2 and 5 give 67.
    */
   public final int hashCode() {
      BuyOffers offers = this.offers;
      int result;
      if (offers == null) {
         result = 0;
      } else {
         result = offers.hashCode();
      }

      result *= 31;
      UserData userData = this.userData;
      int userDataHash;
      if (userData == null) {
         userDataHash = 0;
      } else {
         userDataHash = userData.hashCode();
      }

      return result + userDataHash;
   }

   /**
    * Gives ViewBuySubAndIap(offers=..., acmeldUserData=...), and null fields print as null.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder("ViewBuySubAndIap(offers=")
         .append(this.offers)
         .append(", acmeldUserData=")
         .append(this.userData)
         .append(")");
      return builder.toString();
   }
}
