/*
 * Builds and launches an about screen once Firebase delivers data. onDataChange does its work only
 * on the first delivery that flips the shared flag. It then walks the snapshot's children, picking
 * one child whose key contains a filter string and sorting children with non-empty values into two
 * lists by key substrings. Both lists are shuffled, cut to a Remote Config count, optionally given
 * the picked child at the end, and rendered into two texts. Those texts, the version name and the
 * build info form the description of an AboutLibsConfig, which is started from the fragment's
 * activity before keepSynced is turned off on the database root.
 */
package dalvik.app.support;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import android.text.Html;

import app.selrovo.m365tools.R;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AboutDataListener implements ValueEventListener {
    /**
     * Because getAndSet flips it atomically, the screen is built at most once per flag across
     * every AboutDataListener holding the same instance.
     */
    public final AtomicBoolean fetched;
    /**
     * Case-sensitive key substring for picking the highlighted child; when it is empty no child is
     * picked and secondaryFilter is never consulted.
     */
    public final String filter;
    /**
     * Chooses which shown list gets the picked child at its end: 2 for the second list, 3 for the
     * first, and any other value leaves both lists as collected.
     */
    public final int listMode;
    public final String secondaryFilter;
    public final String versionName;
    public final String buildInfo;
    public final ScooterBasicInformationFragment fragment;

    public AboutDataListener(AtomicBoolean fetched, String filter, String secondaryFilter, int listMode, String versionName, String buildInfo, ScooterBasicInformationFragment fragment) {
        this.fetched = fetched;
        this.filter = filter;
        this.secondaryFilter = secondaryFilter;
        this.listMode = listMode;
        this.versionName = versionName;
        this.buildInfo = buildInfo;
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, StringDecoder.decode(-8577488500929401885L));
        // getAndSet returns the old value, so only the call that sees false goes on; a second
        // delivery finds true and returns without work.
        if (!this.fetched.getAndSet(true)) {
            Intrinsics.stringPlus(StringDecoder.decode(-8577488556763976733L), this.fetched.get());
            ArrayList<DataSnapshot> firstEntries = new ArrayList<>();
            ArrayList<DataSnapshot> secondEntries = new ArrayList<>();
            DataSnapshot selected = null;
            for (DataSnapshot next : dataSnapshot.getChildren()) {
                next.getKey();
                if (filter.length() > 0) {
                    String key = next.getKey();
                    Intrinsics.checkNotNull(key);
                    // Every match overwrites selected, so the last matching child wins whichever
                    // filter it matched: with child a matching secondaryFilter and then child b
                    // matching filter, b is picked, while in the reverse order a is.
                    if (StringsKt.contains(key, filter, false)) {
                        Intrinsics.stringPlus(StringDecoder.decode(-8577488586828747805L), next.getKey());
                        selected = next;
                    } else {
                        String fallbackKey = next.getKey();
                        Intrinsics.checkNotNull(fallbackKey);
                        if (StringsKt.contains(fallbackKey, secondaryFilter, false)) {
                            Intrinsics.stringPlus(StringDecoder.decode(-8577488586828747805L), next.getKey());
                            selected = next;
                        }
                    }
                }
                String firstKey = next.getKey();
                Intrinsics.checkNotNull(firstKey);
                // A child can enter both lists if its key contains both substrings; a null value
                // becomes the text "null" and so passes the non-empty check.
                if (StringsKt.contains(firstKey, StringDecoder.decode(-8577488668433126429L), false) && String.valueOf(next.getValue()).length() > 0) {
                    Intrinsics.stringPlus(StringDecoder.decode(-8577488745742537757L), next.getValue());
                    firstEntries.add(next);
                }
                String secondKey = next.getKey();
                Intrinsics.checkNotNull(secondKey);
                if (StringsKt.contains(secondKey, StringDecoder.decode(-8577488814462014493L), false) && String.valueOf(next.getValue()).length() > 0) {
                    Intrinsics.stringPlus(StringDecoder.decode(-8577488891771425821L), next.getValue());
                    secondEntries.add(next);
                }
            }
            // Shuffling before the cut makes the shown subset random; without it the first
            // children in snapshot order would always be the ones shown.
            Collections.shuffle(firstEntries);
            Collections.shuffle(secondEntries);
            // The long is cast to int. Each list is cut to at most that many entries. With 0, both
            // texts keep only their starting strings.
            int count = (int) FirebaseRemoteConfig.getInstance().getLong(StringDecoder.decode(-8577488969080837149L));
            // subList returns a view, so the remove and add below change the backing list too; a
            // negative count makes subList throw.
            List<DataSnapshot> firstShown = firstEntries.subList(0, Math.min(count, firstEntries.size()));
            Intrinsics.checkNotNullExpressionValue(firstShown, StringDecoder.decode(-8577489029210379293L));
            List<DataSnapshot> secondShown = secondEntries.subList(0, Math.min(count, secondEntries.size()));
            Intrinsics.checkNotNullExpressionValue(secondShown, StringDecoder.decode(-8577489183829201949L));
            StringDecoder.decode(-8577489347037959197L);
            // remove drops the picked child if present and add appends it regardless, so it ends
            // up last even if it was cut off or never collected: with count 3 and the child
            // outside the three shown, that list grows to four entries.
            if (selected != null) {
                Intrinsics.stringPlus(String.valueOf(selected.getValue()), StringDecoder.decode(-8577489351332926493L));
                int mode = this.listMode;
                // Move the matching entry to the end of the list chosen by the mode
                if (mode == 2) {
                    secondShown.remove(selected);
                    secondShown.add(selected);
                } else if (mode == 3) {
                    firstShown.remove(selected);
                    firstShown.add(selected);
                }
            }
            String firstText = StringDecoder.decode(-8577489381397697565L);
            String secondText = StringDecoder.decode(-8577489531721552925L);
            // The last entry, found by reference against the list's final element, gets a
            // different separator from the others, and the picked child gets extra strings around
            // its value.
            for (DataSnapshot entry : firstShown) {
                String separator = StringDecoder.decode(entry == firstShown.get(firstShown.size() - 1) ? -8577489694930310173L : -8577489729290048541L);
                if (selected != null && entry == selected) {
                    // Html.fromHtml parses the value as markup, and the string concatenation keeps
                    // only the plain text of the result.
                    firstText = Intrinsics.stringPlus(firstText, StringDecoder.decode(-8577489742174950429L) + Html.fromHtml(String.valueOf(entry.getValue())) + StringDecoder.decode(-8577489759354819613L) + separator);
                } else {
                    firstText = Intrinsics.stringPlus(firstText, StringDecoder.decode(-8577489780829656093L) + Html.fromHtml(String.valueOf(entry.getValue())) + separator);
                }
            }
            for (DataSnapshot entry : secondShown) {
                String separator = StringDecoder.decode(entry == secondShown.get(secondShown.size() - 1) ? -8577489785124623389L : -8577489819484361757L);
                if (selected != null && entry == selected) {
                    secondText = Intrinsics.stringPlus(secondText, StringDecoder.decode(-8577489832369263645L) + Html.fromHtml(String.valueOf(entry.getValue())) + StringDecoder.decode(-8577489849549132829L) + separator);
                } else {
                    secondText = Intrinsics.stringPlus(secondText, StringDecoder.decode(-8577489871023969309L) + Html.fromHtml(String.valueOf(entry.getValue())) + separator);
                }
            }
            AboutLibsConfig aboutLibsConfig = new AboutLibsConfig();
            String[] excluded = {StringDecoder.decode(-8577489875318936605L), StringDecoder.decode(-8577489935448478749L), StringDecoder.decode(-8577489999872988189L), StringDecoder.decode(-8577490064297497629L), StringDecoder.decode(-8577490098657235997L), StringDecoder.decode(-8577490137311941661L)};
            Intrinsics.checkParameterIsNotNull(excluded, "excludeLibraries");
            aboutLibsConfig.excludeLibraries = excluded;
            aboutLibsConfig.excludeLibrariesEnabled = true;
            // Every public field name of R.string is collected by reflection and handed to the
            // config as its fields.
            Field[] fields = R.string.class.getFields();
            Intrinsics.checkNotNullExpressionValue(fields, StringDecoder.decode(-8577490171671680029L));
            Intrinsics.checkParameterIsNotNull(fields, "fields");
            String[] fieldNames = AboutLibsConfig.toStringArray(fields);
            Intrinsics.checkParameterIsNotNull(fieldNames, "fields");
            aboutLibsConfig.fields = fieldNames;
            aboutLibsConfig.showAuthor = false;
            aboutLibsConfig.themeResId = 2131951621;
            aboutLibsConfig.showLicense = true;
            aboutLibsConfig.showVersion = true;
            aboutLibsConfig.showWebsite = true;
            aboutLibsConfig.showDescription = true;
            // Description order: version name, a separator, the first text, the second text,
            // another string, then the build info.
            String description = this.versionName + StringDecoder.decode(-8577490283340829725L) + firstText + secondText + StringDecoder.decode(-8577490420779783197L) + this.buildInfo;
            Intrinsics.checkParameterIsNotNull(description, "aboutDescription");
            aboutLibsConfig.aboutDescription = description;
            aboutLibsConfig.showLicenseText = true;
            String appName = StringDecoder.decode(-8577490450844554269L);
            Intrinsics.checkParameterIsNotNull(appName, "aboutAppName");
            aboutLibsConfig.aboutAppName = appName;
            // getActivity returns null once the fragment is detached, and the check then throws
            // before the screen starts.
            FragmentActivity host = this.fragment.getActivity();
            Intrinsics.checkNotNull(host);
            aboutLibsConfig.startActivity(host);
            FirebaseDatabase.getInstance().getReference().keepSynced(false);
        }
    }

    /**
     * Errors are ignored beyond the null check, and fetched is left as it was.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, StringDecoder.decode(-8577490498089194525L));
    }
}
