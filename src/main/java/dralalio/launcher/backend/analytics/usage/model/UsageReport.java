package dralalio.launcher.backend.analytics.usage.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * A usage report sent to the backend: lists of feed entries, launches, notifications, activities
 * and survey responses. The entries are written with no fields.
 */
public final class UsageReport {
    public static final Companion Companion = new Companion();

    /** Serialization companion; callers only load it. */
    public static final class Companion {
        /**
         * Private: the static field holds the only instance.
         */
        private Companion() {
        }
    }

    /** One feed entry of the report. */
    public static final class FeedEntry {
        /** Writes and reads the entry as a structure with no elements. */
        public static final class $serializer {
            /**
             * Decoding always returns this one shared FeedEntry. The serial name is the full class
             * name.
             */
            public static final KSerializer INSTANCE = new ObjectSerializer("dralalio.launcher.backend.analytics.usage.model.UsageReport.FeedEntry", new FeedEntry());

            private $serializer() {
            }
        }
    }

    /** One app launch of the report. */
    public static final class Launch {
        /** Writes and reads the entry as a structure with no elements. */
        public static final class $serializer {
            /**
             * Decoding always returns this one shared Launch instance.
             */
            public static final KSerializer INSTANCE = new ObjectSerializer("dralalio.launcher.backend.analytics.usage.model.UsageReport.Launch", new Launch());

            private $serializer() {
            }
        }
    }

    /** One notification of the report. */
    public static final class Notification {
        /** Writes and reads the entry as a structure with no elements. */
        public static final class $serializer {
            /**
             * Decoding always returns this one shared Notification instance.
             */
            public static final KSerializer INSTANCE = new ObjectSerializer("dralalio.launcher.backend.analytics.usage.model.UsageReport.Notification", new Notification());

            private $serializer() {
            }
        }
    }

    /** One activity of the report. */
    public static final class Activity {
        /** Writes and reads the entry as a structure with no elements. */
        public static final class $serializer {
            /**
             * Decoding always returns this one shared Activity instance.
             */
            public static final KSerializer INSTANCE = new ObjectSerializer("dralalio.launcher.backend.analytics.usage.model.UsageReport.Activity", new Activity());

            private $serializer() {
            }
        }
    }

    /** One survey response of the report. */
    public static final class SurveyResponse {
        /** Writes and reads the entry as a structure with no elements. */
        public static final class $serializer {
            /**
             * Decoding always returns this one shared SurveyResponse instance.
             */
            public static final KSerializer INSTANCE = new ObjectSerializer("dralalio.launcher.backend.analytics.usage.model.UsageReport.SurveyResponse", new SurveyResponse());

            private $serializer() {
            }
        }
    }
}
