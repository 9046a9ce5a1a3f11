/*
 * Runs one of three deferred actions chosen by kind, with readerMode changing how each behaves.
 * Kind 0 updates a ConnectionHolder with one of two values, kind 1 builds a timeout report from
 * both pools and raises it through SqliteError.fail, and any other kind releases the payload only
 * in reader mode. Any normal return yields Unit.INSTANCE.
 */
package app.core;

import java.util.concurrent.Callable;
import kotlin.Unit;


public final class PoolTimeoutTask implements Callable<Object> {
   public final int kind;
   public final boolean readerMode;
   public final Object payload;

   public PoolTimeoutTask(int kind, Object payload, boolean readerMode) {
      this.kind = kind;
      this.readerMode = readerMode;
      this.payload = payload;
   }

   /**
    * Fixing kind at 1 sends call() down the timeout path, which casts the payload to
    * ConnectionPools.
    */
   public PoolTimeoutTask(ConnectionPools pools, boolean readerMode) {
      this.kind = 1;
      this.payload = pools;
      this.readerMode = readerMode;
   }

   @Override
   public Object call() {
      Object result = Unit.INSTANCE;
      int currentKind = kind;
      String text;
      if (currentKind != 0) {
         if (currentKind != 1) {
            // For any kind other than 0 or 1, readerMode acts as the release switch, so false does
            // nothing.
            if (readerMode) {
               ((Releasable)payload).release();
            }
         } else {
            ConnectionPools pools = (ConnectionPools)payload;
            boolean reader = readerMode;
            StringBuilder builder = new StringBuilder();
            if (reader) {
               text = "reader";
            } else {
               text = "writer";
            }

            // The report names the side that was requested, then dumps the writer pool and then
            // the reader pool into the same builder.
            builder.append("Timed out attempting to acquire a " + text + " connection.");
            builder.append("\n\nWriter pool:\n");
            pools.writerPool.appendTo(builder);
            builder.append("Reader pool:");
            builder.append('\n');
            pools.readerPool.appendTo(builder);
            text = builder.toString();

            // fail() does not return normally: the timeout error reaches the caller.
            SqliteError.fail(text, 5);
            throw null;
         }
      } else {
         FlagHolder holder = (FlagHolder)payload;
         // The payload is typed as FlagHolder but must be a ConnectionHolder at run time, or the
         // cast throws ClassCastException; readerMode picks which value is passed.
         if (readerMode) {
            ((ConnectionHolder)holder).update(false, 262144L);
         } else {
            ((ConnectionHolder)holder).update(false, 524288L);
         }
      }

      return result;
   }
}
