/*
 * Reads the java.version property once, at class load, into JAVA_MAJOR_VERSION: the legacy "1.x"
 * form keeps its second part, so "1.8.0_292" gives 8, while "17.0.2" gives 17.
 */
package app.core;

public abstract class JavaVersion {
   public static final int JAVA_MAJOR_VERSION;

   static {
      String version = System.getProperty("java.version");
      int major;

      try {
         String[] parts = version.split("[._]");
         major = Integer.parseInt(parts[0]);
         if (major == 1 && parts.length > 1) {
            major = Integer.parseInt(parts[1]);
         }
      } catch (NumberFormatException ignored) {
         major = -1;
      }

      // Fall back to the leading digits of the version string.
      if (major == -1) {
         // E.g. "21-ea" fails the split parse, but its leading digits give 21.
         try {
            StringBuilder digits = new StringBuilder();

            for (int i = 0; i < version.length(); ++i) {
               char c = version.charAt(i);
               if (!Character.isDigit(c)) {
                  break;
               }

               digits.append(c);
            }

            major = Integer.parseInt(digits.toString());
         } catch (NumberFormatException ignored) {
         }
      }

      // If no digits lead the string either, parsing the empty string fails and the version is
      // taken as 6.
      if (major == -1) {
         major = 6;
      }

      JAVA_MAJOR_VERSION = major;
   }
}
