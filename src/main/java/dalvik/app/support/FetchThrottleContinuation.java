/*
 * Continuation that decides how a remote-config fetch proceeds once an earlier task completes. It
 * takes the current time from the handler once and uses that same date throughout. If the incoming
 * task's check passes and the stored last-fetch time plus intervalSeconds is still ahead, it
 * returns a cached FetchResponse with status 2 directly. Otherwise it fails with a throttled
 * exception while the stored backoff end is ahead, or it waits on the installation ID and token
 * and chains InstallationFetchContinuation. Both of those paths then feed FetchResultContinuation.
 */
package dalvik.app.support;

import android.text.format.DateUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class FetchThrottleContinuation implements Continuation {
    /**
     * Minimum seconds between fetches; it is converted to milliseconds and added to the stored
     * last-fetch time.
     */
    public final long intervalSeconds;
    public final ConfigFetchHandler fetchHandler;

    public FetchThrottleContinuation(ConfigFetchHandler configFetchHandler, long j) {
        this.fetchHandler = configFetchHandler;
        this.intervalSeconds = j;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = this.fetchHandler;
        long j = this.intervalSeconds;
        Objects.requireNonNull(configFetchHandler);
        Date date = new Date(configFetchHandler.O00OOO0O00O00OOO0000.OO00000OOOOOOOO0000O());
        // Reuse the cached configs while the last fetch is still within the minimum interval.
        if (task.O00OO0OOO0O0OOO0OO0O()) {
            ConfigMetadataClient configMetadataClient = configFetchHandler.O0O000OOOO0000OOOO0O;
            Objects.requireNonNull(configMetadataClient);
            // When the key is absent the stored value defaults to -1 ms.
            Date lastFetchTime = new Date(configMetadataClient.OO00000OOOOOOOO0000O.getLong("last_fetch_time_in_millis", -1L));
            boolean cacheStillFresh;
            // A last-fetch time equal to the client's sentinel date never counts as fresh, so the
            // code falls through to the backoff check.
            if (lastFetchTime.equals(ConfigMetadataClient.O00OOO0O00O00OOO0000)) {
                cacheStillFresh = false;
            } else {
                // With j = 60 and a last fetch at 1,000,000 ms, a call at 1,059,999 ms reuses the
                // cache, but one at 1,060,000 ms does not, because before is strict.
                cacheStillFresh = date.before(new Date(TimeUnit.SECONDS.toMillis(j) + lastFetchTime.getTime()));
            }
            if (cacheStillFresh) {
                return Tasks.forResult(new ConfigFetchHandler.FetchResponse(date, 2, null, null));
            }
        }
        Date backoffEnd = configFetchHandler.O0O000OOOO0000OOOO0O.OO00000OOOOOOOO0000O().OOOOOOO0OOOOO0O00OO0;
        Date throttledUntil = null;
        // Only a backoff end strictly after now throttles the call; a backoff end equal to now
        // lets the fetch go ahead.
        if (date.before(backoffEnd)) {
            throttledUntil = backoffEnd;
        }
        Task fetchTask;
        if (throttledUntil != null) {
            // This is the remaining wait in milliseconds. For example, 90,000 ms becomes 90
            // seconds, which formatElapsedTime renders as 01:30.
            long time = throttledUntil.getTime() - date.getTime();
            fetchTask = Tasks.forException(new FirebaseRemoteConfigFetchThrottledException(String.format("Fetch is throttled. Please wait before calling fetch again: %s", DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(time))), throttledUntil.getTime()));
        } else {
            Task<String> id = configFetchHandler.OO00000OOOOOOOO0000O.getId();
            Task<InstallationTokenResult> tokenTask = configFetchHandler.OO00000OOOOOOOO0000O.getToken(false);
            // This waits for both the ID task and the token task before
            // InstallationFetchContinuation runs with them and the captured date.
            fetchTask = Tasks.OO0OOOOOOOO00000O0O0(id, tokenTask).O000OO0OO0OOO00OO000(configFetchHandler.O0OOOOOO00OOOOO000O0, new InstallationFetchContinuation(configFetchHandler, id, tokenTask, date));
        }
        // Throttled failures also pass through FetchResultContinuation, which receives the same
        // timestamp as every other step here.
        return fetchTask.O000OO0OO0OOO00OO000(configFetchHandler.O0OOOOOO00OOOOO000O0, new FetchResultContinuation(configFetchHandler, date));
    }
}
