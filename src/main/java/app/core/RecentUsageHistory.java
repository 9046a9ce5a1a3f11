/*
 * Builds an ordered list of apps from the last 14 days of usage records, plus a label for the
 * first record returned when it lies within the last 15 minutes. The constructor queries the usage
 * data once and weights each record by where its timestamp falls in the window, using a
 * DecayKernel table. It sums the weights per app, then filters, sorts and maps the totals through
 * the service host into items. All work happens in the constructor.
 */
package app.core;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class RecentUsageHistory {
    /**
     * Filled only by the constructor, in the order left after filtering, sorting and mapping.
     */
    public final ArrayList items;
    /**
     * Null when there are no records or when the first record is 15 minutes old or older.
     */
    public final LabeledValue latestEntry;
    public static final ActionDispatcher decayFunction = new ActionDispatcher(17);
    public static final CompanionFactory Companion = new CompanionFactory();

    public RecentUsageHistory(Database db, ServiceHost serviceHost) {
        this.items = new ArrayList();
        long now = System.currentTimeMillis();
        long oneDayMs = 86400000L;
        // Window start is 14 days back: 14 × 86,400,000 ms = 1,209,600,000 ms.
        long lookbackStart = now - 14L * oneDayMs;
        List entries = ArraysKt.toList((UsageRecord[]) UsageQuery.execute(db.usageDao().database, true, false, new TimeRangeQuery(8, lookbackStart, now)));
        UsageRecord latest = (UsageRecord)CollectionsKt.firstOrNull(entries);
        LabeledValue latestLabel = null;
        if (latest != null) {
            // 15 × 60,000 ms = 900,000 ms; the check is strict, so a record exactly 15 minutes old
            // gets no label. The cast throws ClassCastException if serviceHost is not an
            // AppIconProvider.
            boolean keep = latest.timestamp > now - 15L * 60000L;
            if (keep) {
                latestLabel = ((AppIconProvider)serviceHost).labelFor(latest.app, true);
            }
        }
        this.latestEntry = latestLabel;

        long span = now - lookbackStart;
        Map weightedCounts = new LinkedHashMap();
        DecayKernel kernel = new DecayKernel(56, decayFunction);
        for (Object obj : entries) {
            UsageRecord record = (UsageRecord)obj;
            long timestamp = record.timestamp;
            AppInfo info = record.app;
            // Look up the weight for the entry's position within the lookback window
            double[] values = kernel.values;
            // The record's fraction of the window, times the table length, gives the index; e.g. a
            // record halfway through the window with a 56-entry table maps to 28.
            int index = (int) ((double) (timestamp - lookbackStart) / span * values.length);
            double weight;
            // Indexes are clamped at both ends: below zero uses the first value, and lastIndex or
            // above uses the value at lastIndex, which covers a record stamped exactly at now.
            if (index < 0) {
                weight = values[0];
            } else {
                int lastIndex = kernel.lastIndex;
                weight = index >= lastIndex ? values[lastIndex] : values[index];
            }
            Double existing = (Double)weightedCounts.get(info);
            // Weights add up per app, so an app's total grows with both how often and how recently
            // it was used; LinkedHashMap keeps first-seen order.
            double updated = (existing != null ? existing.doubleValue() : 0.0) + weight;
            weightedCounts.put(info, updated);
        }

        ArrayList orderedApps = this.items;
        int size = weightedCounts.size();
        // Map entries become key/value pairs; an empty map leaves an empty list, and a single
        // entry uses a singleton list.
        List pairs = Collections.emptyList();
        if (size != 0) {
            Iterator iterator = weightedCounts.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry first = (Map.Entry)iterator.next();
                if (!iterator.hasNext()) {
                    pairs = Collections.singletonList(new kotlin.Pair(first.getKey(), first.getValue()));
                } else {
                    ArrayList list = new ArrayList(weightedCounts.size());
                    list.add(new kotlin.Pair(first.getKey(), first.getValue()));
                    do {
                        Map.Entry next = (Map.Entry)iterator.next();
                        list.add(new kotlin.Pair(next.getKey(), next.getValue()));
                    } while (iterator.hasNext());
                    pairs = list;
                }
            }
        }

        Sequence sequence = SequenceOps.filter(CollectionsKt.asSequence(pairs), new ActionDispatcher(16));
        Sequence windowed = SequencesKt.sortedWith(sequence, new TakeOperator(2));
        // Entries whose mapping returns null are dropped and never reach items.
        Sequence mapped = SequencesKt.mapNotNull(windowed, new KindBinding(14, serviceHost));
        SequenceIterator iterator = new SequenceIterator(mapped);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            orderedApps.add(next);
        }
    }
}
