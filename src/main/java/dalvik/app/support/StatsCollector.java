/*
 * Collects image cache and download statistics on its own background HandlerThread. StatsHandler
 * receives messages, and each message's what code picks the counter to update. createSnapshot
 * copies the counters, the cache's size and max size, and the current time into a StatsSnapshot.
 */
package dalvik.app.support;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class StatsCollector {
    public final BitmapCache cache;
    public long averageBitmapSize;
    public long averageDownloadSize;
    public long averageTimeMillis;
    public int bitmapCount;
    public long cacheHits;
    public long cacheMisses;
    public int downloadCount;
    public final HandlerThread statsThread;
    public final Handler statsHandler;
    public long totalBitmapBytes;
    public long totalDownloadBytes;
    public int totalTimeCount;
    public long totalTimeMillis;

    public StatsCollector(BitmapCache cache) {
        this.cache = cache;
        this.statsThread = new HandlerThread("Picasso-Stats", 10);
        // start must come before getLooper, which returns null for a thread that has not started.
        this.statsThread.start();
        Looper looper = this.statsThread.getLooper();
        StringBuilder builder = BuilderUtils.SHARED_BUILDER;
        // Sends one delayed message through a separate handler on the stats looper.
        Handler handler = new RepeatingHandler(looper);
        handler.sendMessageDelayed(handler.obtainMessage(), 1000L);
        this.statsHandler = new StatsHandler(this.statsThread.getLooper(), this);
    }

    public StatsSnapshot createSnapshot() {
        return new StatsSnapshot(this.cache.maxSize(), this.cache.size(), this.cacheHits, this.cacheMisses, this.totalTimeMillis, this.totalDownloadBytes, this.totalBitmapBytes, this.averageTimeMillis, this.averageDownloadSize, this.averageBitmapSize, this.totalTimeCount, this.downloadCount, this.bitmapCount, System.currentTimeMillis());
    }

    public static class StatsHandler extends Handler {
        public final StatsCollector stats;

        public StatsHandler(Looper looper, StatsCollector collector) {
            super(looper);
            this.stats = collector;
        }

        @Override
        public void handleMessage(final Message msg) {
            // The what codes work as follows: 0 counts a cache hit and 1 a miss. Codes 2 and 3 add
            // arg1 bytes to the download or bitmap total, and 4 adds a Long duration from obj.
            // Each average is the running total divided by its count.
            switch(msg.what) {
                case 0:
                    this.stats.cacheHits += 1L;
                    break;
                case 1:
                    this.stats.cacheMisses += 1L;
                    break;
                case 2: {
                    long size = msg.arg1;
                    int count = ++this.stats.downloadCount;
                    // Integer division truncates: downloads of 500 then 301 bytes give count 2,
                    // total 801 and average 400.
                    this.stats.averageDownloadSize = (this.stats.totalDownloadBytes += size) / count;
                    break;
                }
                case 3: {
                    long size = msg.arg1;
                    int count = ++this.stats.bitmapCount;
                    this.stats.averageBitmapSize = (this.stats.totalBitmapBytes += size) / count;
                    break;
                }
                case 4: {
                    // obj must be a non-null Long: any other type throws ClassCastException, and
                    // null throws NullPointerException on unboxing, both on the stats thread.
                    Long time = (Long) msg.obj;
                    this.stats.totalTimeCount++;
                    long total = this.stats.totalTimeMillis;
                    this.stats.averageTimeMillis = (this.stats.totalTimeMillis = time + total) / this.stats.totalTimeCount;
                    break;
                }
                default:
                    // Unknown what values are not thrown on the stats thread; instead, a Runnable
                    // posted through Priority.MAIN throws an AssertionError naming the code when
                    // it runs.
                    Priority.MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            throw new AssertionError(Messages.newBuilder("Unhandled stats message.").append(msg.what).toString());
                        }
                    });
            }

        }
    }
}
