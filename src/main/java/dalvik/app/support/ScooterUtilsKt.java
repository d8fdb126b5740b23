/*
 * Collects static helpers that other code calls directly, with no shared state except the error
 * handler field. Small array and text helpers append a value to an Appendable, reverse or slice a
 * byte array, read one element safely, or iterate an array. onError routes a throwable to the
 * handler that setOnErrorHandler stores, and falls back to the current thread's uncaught exception
 * handler when no handler is set. Fixed tables map an index from 0 to 40 to color items and title
 * resources, and list four icon items. buildDatabaseSchema writes a FlatBuffers model of three
 * entities and returns a BoxStoreBuilder with the matching entity infos registered.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.ads.consent.R;
import com.google.android.gms.internal.firebase_auth_api.zzvo;
import com.google.flatbuffers.FlatBufferBuilder;

import io.objectbox.BoxStoreBuilder;
import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.ranges.IntRange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.Callable;

public class ScooterUtilsKt {
    /**
     * Written by setOnErrorHandler and read by onError; volatile so that a handler set on one
     * thread is seen by onError on another.
     */
    public static volatile Callback<? super Throwable> onErrorHandler;

    /**
     * Picks how t becomes text: the mapping function wins when given, otherwise the runtime type
     * of t decides.
     */
    public static final <T> void appendElement(Appendable appendable, T t, Function1<? super T, ? extends CharSequence> function1) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "$this$appendElement");
        if (function1 != null) {
            appendable.append((CharSequence) function1.invoke(t));
        } else if (t != null ? t instanceof CharSequence : true) {
            appendable.append((CharSequence) t);
        } else if (t instanceof Character) {
            // Appending the char directly skips building a one-character String.
            appendable.append(((Character) t).charValue());
        } else {
            // Any other type falls back to its toString form, for example the Integer 42 becomes
            // "42".
            appendable.append(String.valueOf(t));
        }
    }

    /**
     * Returns a new array in reverse order, for example {1, 2, 3} gives {3, 2, 1}; the input is
     * left unchanged.
     */
    public static final byte[] reversedBytes(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "$this$reversedArray");
        if (bArr.length == 0) {
            // An empty input is returned as the same instance rather than a copy, so callers
            // cannot rely on getting a distinct array.
            return bArr;
        }
        byte[] bArr2 = new byte[bArr.length];
        Intrinsics.checkNotNullParameter(bArr, "$this$lastIndex");
        int lastIndex = bArr.length - 1;
        for (int i = 0; i <= lastIndex; i++) {
            // Element i moves to lastIndex - i; with length 4, index 0 goes to 3 and index 3 goes
            // to 0.
            bArr2[lastIndex - i] = bArr[i];
        }
        return bArr2;
    }

    /**
     * The range is inclusive at both ends, so the range 1..3 on {10, 20, 30, 40, 50} yields {20,
     * 30, 40}.
     */
    public static final byte[] sliceBytes(byte[] bArr, IntRange intRange) {
        Intrinsics.checkNotNullParameter(bArr, "$this$sliceArray");
        Intrinsics.checkNotNullParameter(intRange, "indices");
        if (intRange.isEmpty()) {
            // An empty range such as 3..2 gives a fresh empty array without touching bArr, even if
            // its bounds lie outside the array.
            return new byte[0];
        }
        // The end is exclusive for copyOfRange, hence last + 1; bounds are not clamped here, so a
        // range past the array is passed on unchanged.
        return ArraysKt.copyOfRange(bArr, intRange.getFirst(), intRange.getLast() + 1);
    }

    /**
     * Returns the only element and fails both on an empty array and on more than one element, with
     * a different exception type for each case.
     */
    public static final char singleChar(char[] cArr) {
        Intrinsics.checkNotNullParameter(cArr, "$this$single");
        int length = cArr.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        } else if (length != 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        } else {
            return cArr[0];
        }
    }

    /**
     * Returns null instead of throwing for any index outside 0 to length - 1; for example, index 5
     * on a 5-element array gives null.
     */
    public static final Byte getByteOrNull(byte[] bArr, int i) {
        Intrinsics.checkNotNullParameter(bArr, "$this$getOrNull");
        if (i >= 0) {
            Intrinsics.checkNotNullParameter(bArr, "$this$lastIndex");
            if (i <= bArr.length - 1) {
                // The byte is boxed so that null can stand for a missing element.
                return Byte.valueOf(bArr[i]);
            }
        }
        return null;
    }

    /**
     * Wraps the array in a read-only iterator; only the null check is done here.
     */
    public static final <T> Iterator<T> arrayIterator(T[] tArr) {
        Intrinsics.checkNotNullParameter(tArr, "array");
        return ArrayIteratorKt.iterator(tArr);
    }

    /**
     * Normalises the throwable before delivery: null becomes a NullPointerException, and any type
     * outside the listed six is wrapped in UndeliverableException.
     */
    public static void onError(Throwable th) {
        // The field is read once, so a handler swapped in by another thread during this call does
        // not change which handler is used.
        Callback<? super Throwable> handler = onErrorHandler;
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            boolean z = true;
            // These types pass through unwrapped; a subclass of any of them, such as
            // NumberFormatException under IllegalArgumentException, also passes unchanged.
            if (!((th instanceof OnErrorNotImplementedException) || (th instanceof MissingBackpressureException) || (th instanceof IllegalStateException) || (th instanceof NullPointerException) || (th instanceof IllegalArgumentException) || (th instanceof CompositeException))) {
                z = false;
            }
            if (!z) {
                th = new UndeliverableException(th);
            }
        }
        if (handler != null) {
            try {
                // A handler that returns normally ends delivery; nothing is printed and the thread
                // handler is not called.
                handler.accept(th);
                return;
            } catch (Throwable e) {
                // When the handler itself throws, its exception goes to the thread's uncaught
                // handler, and control then falls through so the original throwable is reported as
                // well.
                e.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
            }
        }
        // Reached with no handler set, or after a failing handler; the thread's handler falls back
        // to its thread group when none was set on the thread.
        th.printStackTrace();
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
    }

    /**
     * Passing null clears the stored handler, so later onError calls only print and go to the
     * thread's uncaught exception handler.
     */
    public static void setOnErrorHandler(Callback<? super Throwable> callback) {
        onErrorHandler = callback;
        // The served RxJava reports its undeliverable errors through its own plugin hook.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(callback);
    }

    /**
     * Calls the factory and returns its Scheduler; a null result makes requireNonNull throw inside
     * the try, so it is handled like any other failure.
     */
    public static Scheduler callSchedulerOrThrow(Callable<Scheduler> callable) {
        try {
            Object call = callable.call();
            Objects.requireNonNull(call, "Scheduler Callable result can't be null");
            return (Scheduler) call;
        } catch (Throwable th) {
            // ExceptionHelper.wrapOrThrow turns whatever was caught into something this method can
            // throw without declaring checked exceptions.
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    /**
     * Builds a fresh list of 41 items whose first arguments run from 0 to 40 in order, so a list
     * position equals that argument; each item uses the same colorPrimary attribute and two
     * resource ids.
     */
    public static ArrayList<ColorItem> getColorItems() {
        ArrayList<ColorItem> arrayList = new ArrayList<>();
        arrayList.add(new ColorItem(0, R.attr.colorPrimary, 2131099989, 2131099969));
        arrayList.add(new ColorItem(1, R.attr.colorPrimary, 2131099987, 2131099967));
        arrayList.add(new ColorItem(2, R.attr.colorPrimary, 2131099988, 2131099968));
        arrayList.add(new ColorItem(3, R.attr.colorPrimary, 2131099979, 2131099959));
        arrayList.add(new ColorItem(4, R.attr.colorPrimary, 2131099982, 2131099962));
        arrayList.add(new ColorItem(5, R.attr.colorPrimary, 2131099974, 2131099953));
        arrayList.add(new ColorItem(6, R.attr.colorPrimary, 2131099983, 2131099963));
        arrayList.add(new ColorItem(7, R.attr.colorPrimary, 2131099977, 2131099957));
        arrayList.add(new ColorItem(8, R.attr.colorPrimary, 2131099990, 2131099970));
        arrayList.add(new ColorItem(9, R.attr.colorPrimary, 2131099981, 2131099961));
        arrayList.add(new ColorItem(10, R.attr.colorPrimary, 2131099984, 2131099964));
        arrayList.add(new ColorItem(11, R.attr.colorPrimary, 2131099985, 2131099965));
        arrayList.add(new ColorItem(12, R.attr.colorPrimary, 2131099991, 2131099971));
        arrayList.add(new ColorItem(13, R.attr.colorPrimary, 2131099972, 2131099951));
        arrayList.add(new ColorItem(14, R.attr.colorPrimary, 2131099986, 2131099966));
        arrayList.add(new ColorItem(15, R.attr.colorPrimary, 2131099978, 2131099958));
        arrayList.add(new ColorItem(16, R.attr.colorPrimary, 2131099976, 2131099956));
        arrayList.add(new ColorItem(17, R.attr.colorPrimary, 2131099980, 2131099960));
        arrayList.add(new ColorItem(18, R.attr.colorPrimary, 2131099975, 2131099954));
        arrayList.add(new ColorItem(19, R.attr.colorPrimary, 2131099973, 2131099952));
        arrayList.add(new ColorItem(20, R.attr.colorPrimary, 2131099990, 2131099970));
        arrayList.add(new ColorItem(21, R.attr.colorPrimary, 2131099989, 2131099969));
        arrayList.add(new ColorItem(22, R.attr.colorPrimary, 2131099987, 2131099967));
        arrayList.add(new ColorItem(23, R.attr.colorPrimary, 2131099988, 2131099968));
        arrayList.add(new ColorItem(24, R.attr.colorPrimary, 2131099979, 2131099959));
        arrayList.add(new ColorItem(25, R.attr.colorPrimary, 2131099982, 2131099962));
        arrayList.add(new ColorItem(26, R.attr.colorPrimary, 2131099974, 2131099953));
        arrayList.add(new ColorItem(27, R.attr.colorPrimary, 2131099983, 2131099963));
        arrayList.add(new ColorItem(28, R.attr.colorPrimary, 2131099977, 2131099957));
        arrayList.add(new ColorItem(29, R.attr.colorPrimary, 2131099990, 2131099970));
        arrayList.add(new ColorItem(30, R.attr.colorPrimary, 2131099981, 2131099961));
        arrayList.add(new ColorItem(31, R.attr.colorPrimary, 2131099984, 2131099964));
        arrayList.add(new ColorItem(32, R.attr.colorPrimary, 2131099985, 2131099965));
        arrayList.add(new ColorItem(33, R.attr.colorPrimary, 2131099991, 2131099971));
        arrayList.add(new ColorItem(34, R.attr.colorPrimary, 2131099972, 2131099951));
        arrayList.add(new ColorItem(35, R.attr.colorPrimary, 2131099986, 2131099966));
        arrayList.add(new ColorItem(36, R.attr.colorPrimary, 2131099978, 2131099958));
        arrayList.add(new ColorItem(37, R.attr.colorPrimary, 2131099976, 2131099956));
        arrayList.add(new ColorItem(38, R.attr.colorPrimary, 2131099980, 2131099960));
        arrayList.add(new ColorItem(39, R.attr.colorPrimary, 2131099975, 2131099954));
        arrayList.add(new ColorItem(40, R.attr.colorPrimary, 2131099973, 2131099952));
        return arrayList;
    }

    /**
     * Pairs the first four IconType constants, by declaration order, with four drawable resource
     * ids; the enum needs at least four constants or values() indexing throws.
     */
    public static ArrayList<IconItem> getDrawableItems() {
        ArrayList<IconItem> arrayList = new ArrayList<>();
        arrayList.add(new IconItem(AppUtils.IconType.values()[0].value, 2131230943));
        arrayList.add(new IconItem(AppUtils.IconType.values()[1].value, 2131230945));
        arrayList.add(new IconItem(AppUtils.IconType.values()[2].value, 2131230942));
        arrayList.add(new IconItem(AppUtils.IconType.values()[3].value, 2131230944));
        return arrayList;
    }

    /**
     * Covers the same indices 0 to 40 as getColorItems, one title resource per index; any other
     * value, negative numbers included, gets the default resource.
     */
    public static int getTitleResId(int i) {
        switch (i) {
            case 0:
                return 2131951669;
            case 1:
                return 2131951664;
            case 2:
                return 2131951666;
            case 3:
                return 2131951647;
            case 4:
                return 2131951653;
            case 5:
                return 2131951637;
            case 6:
                return 2131951655;
            case 7:
                return 2131951643;
            case 8:
                return 2131951671;
            case 9:
                return 2131951651;
            case 10:
                return 2131951657;
            case 11:
                return 2131951659;
            case 12:
                return 2131951673;
            case 13:
                return 2131951631;
            case 14:
                return 2131951662;
            case 15:
                return 2131951645;
            case 16:
                return 2131951641;
            case 17:
                return 2131951649;
            case 18:
                return 2131951638;
            case 19:
                return 2131951635;
            case 20:
                return 2131951633;
            case 21:
                return 2131951670;
            case 22:
                return 2131951665;
            case 23:
                return 2131951667;
            case 24:
                return 2131951648;
            case 25:
                return 2131951654;
            case 26:
                return 2131951640;
            case 27:
                return 2131951656;
            case 28:
                return 2131951644;
            case 29:
                return 2131951672;
            case 30:
                return 2131951652;
            case 31:
                return 2131951658;
            case 32:
                return 2131951660;
            case 33:
                return 2131951674;
            case 34:
                return 2131951632;
            case 35:
                return 2131951663;
            case 36:
                return 2131951646;
            case 37:
                return 2131951642;
            case 38:
                return 2131951650;
            case 39:
                return 2131951639;
            case 40:
                return 2131951636;
            default:
                return 2131951630;
        }
    }

    /**
     * Sizes a hash map so that i entries fit under a 0.75 load factor without a resize; for
     * example 10 gives 10 / 0.75 + 1 = 14.33, cut to 14.
     */
    public static final int mapCapacity(int i) {
        // A negative i skips every branch and is returned unchanged.
        if (i >= 0) {
            if (i < 3) {
                // Small counts just add one, so 0, 1 and 2 give 1, 2 and 3.
                i++;
            } else if (i < 1073741824) {
                i = (int) (i / 0.75F + 1.0F);
            } else {
                // From 1073741824 upward the division would pass the int range, so the result is
                // capped at Integer.MAX_VALUE.
                i = Integer.MAX_VALUE;
            }
        }
        return i;
    }

    /**
     * Each entity, property and relation carries a numeric id and a long uid; the last-id fields
     * record the highest pair used, so the store can match this model against data it has already
     * saved.
     */
    public static BoxStoreBuilder buildDatabaseSchema() {
        EntityModelBuilder modelBuilder = new EntityModelBuilder();
        // These pairs repeat values used below: entity 3 is LocationDAO, and relation 6 is the
        // "locations" relation on ScooterDAO.
        modelBuilder.lastEntityId = 3;
        modelBuilder.lastEntityUid = 6660755672849977687L;
        modelBuilder.lastIndexId = 1;
        modelBuilder.lastIndexUid = 1756357188065096238L;
        modelBuilder.lastRelationId = 6;
        modelBuilder.lastRelationUid = 5911834458527995846L;

        EntityModelBuilder.EntityBuilder locationEntity = modelBuilder.new EntityBuilder("LocationDAO");
        // The last property pair (6, 6717382016189802272) is the same pair the Speed property gets
        // below.
        locationEntity.id(3, 6660755672849977687L);
        locationEntity.lastPropertyId(6, 6717382016189802272L);
        locationEntity.flags(1);
        EntityModelBuilder.PropertyBuilder locationId = locationEntity.property("id", 6);
        locationId.id(1, 4668827429502720084L);
        // Each property calls checkNotFinished before its flags field is assigned directly, rather
        // than through a setter.
        locationId.checkNotFinished();
        locationId.flags = 1;
        EntityModelBuilder.PropertyBuilder locationLongitude = locationEntity.property("Longitude", 8);
        locationLongitude.id(2, 8449990260405447133L);
        locationLongitude.checkNotFinished();
        locationLongitude.flags = 4;
        EntityModelBuilder.PropertyBuilder locationLatitude = locationEntity.property("Latitude", 8);
        locationLatitude.id(3, 5111347953830917822L);
        locationLatitude.checkNotFinished();
        locationLatitude.flags = 4;
        EntityModelBuilder.PropertyBuilder locationTimestamp = locationEntity.property("Timestamp", 6);
        locationTimestamp.id(4, 989531499458547860L);
        locationTimestamp.checkNotFinished();
        locationTimestamp.flags = 4;
        EntityModelBuilder.PropertyBuilder locationAltitude = locationEntity.property("Altitude", 8);
        locationAltitude.id(5, 4196900719703744728L);
        locationAltitude.checkNotFinished();
        locationAltitude.flags = 4;
        EntityModelBuilder.PropertyBuilder locationSpeed = locationEntity.property("Speed", 7);
        locationSpeed.id(6, 6717382016189802272L);
        locationSpeed.checkNotFinished();
        locationSpeed.flags = 4;
        // The trailing id and uid pair names the target entity: 2 with the Trip uid here, and 1
        // with the ScooterDAO uid on the next line.
        locationEntity.relation("trips", 4, 5032421058058687467L, 2, 1248203889473238160L);
        locationEntity.relation("scooterDAOS", 5, 5345016177028147987L, 1, 7511410475694978322L);
        // Each entity is closed with entityDone before the next EntityBuilder is created.
        locationEntity.entityDone();

        EntityModelBuilder.EntityBuilder tripEntity = modelBuilder.new EntityBuilder("Trip");
        tripEntity.id(2, 1248203889473238160L);
        // Property ids here are assigned out of order (1, 2, 3, 6, 5, 7, 4), and the last id of 7
        // matches ScooterDefaultMaxRangeEstimation.
        tripEntity.lastPropertyId(7, 6610844085032183517L);
        tripEntity.flags(1);
        EntityModelBuilder.PropertyBuilder tripId = tripEntity.property("id", 6);
        tripId.id(1, 861302531993248271L);
        tripId.checkNotFinished();
        tripId.flags = 1;
        // Name and Tag set only their ids and keep their default flags.
        tripEntity.property("Name", 9).id(2, 8110542249318201716L);
        tripEntity.property("Tag", 9).id(3, 8986572605728036686L);
        EntityModelBuilder.PropertyBuilder tripCustomRange = tripEntity.property("ScooterCustomRange", 7);
        tripCustomRange.id(6, 2809217208905106519L);
        tripCustomRange.checkNotFinished();
        tripCustomRange.flags = 4;
        EntityModelBuilder.PropertyBuilder tripSpeedFactor = tripEntity.property("SpeedMultiplicationFactor", 7);
        tripSpeedFactor.id(5, 1817879476440305804L);
        tripSpeedFactor.checkNotFinished();
        tripSpeedFactor.flags = 4;
        EntityModelBuilder.PropertyBuilder tripDefaultRange = tripEntity.property("ScooterDefaultMaxRangeEstimation", 7);
        tripDefaultRange.id(7, 6610844085032183517L);
        tripDefaultRange.checkNotFinished();
        tripDefaultRange.flags = 4;
        EntityModelBuilder.PropertyBuilder tripCreationTime = tripEntity.property("CreationTime", 6);
        tripCreationTime.id(4, 3654507868505930644L);
        tripCreationTime.checkNotFinished();
        tripCreationTime.flags = 4;
        tripEntity.entityDone();

        EntityModelBuilder.EntityBuilder scooterEntity = modelBuilder.new EntityBuilder("ScooterDAO");
        scooterEntity.id(1, 7511410475694978322L);
        // Property ids 9 and 12 to 14 are not used, and the last id of 15 matches ESCTemperature.
        scooterEntity.lastPropertyId(15, 4728822430029444882L);
        scooterEntity.flags(1);
        EntityModelBuilder.PropertyBuilder scooterId = scooterEntity.property("id", 6);
        scooterId.id(1, 6931885666932968419L);
        scooterId.checkNotFinished();
        scooterId.flags = 1;
        EntityModelBuilder.PropertyBuilder scooterSpeed = scooterEntity.property("Speed", 7);
        scooterSpeed.id(2, 1256250304951472303L);
        scooterSpeed.checkNotFinished();
        scooterSpeed.flags = 4;
        EntityModelBuilder.PropertyBuilder scooterTimestamp = scooterEntity.property("Timestamp", 6);
        scooterTimestamp.id(3, 1175282821406319155L);
        scooterTimestamp.checkNotFinished();
        scooterTimestamp.flags = 4;
        EntityModelBuilder.PropertyBuilder scooterAmpere = scooterEntity.property("Ampere", 7);
        scooterAmpere.id(4, 2867281552402530885L);
        scooterAmpere.checkNotFinished();
        scooterAmpere.flags = 4;
        EntityModelBuilder.PropertyBuilder scooterBatteryPercentage = scooterEntity.property("BatteryPercentage", 7);
        scooterBatteryPercentage.id(5, 6778964223131692959L);
        scooterBatteryPercentage.checkNotFinished();
        scooterBatteryPercentage.flags = 4;
        EntityModelBuilder.PropertyBuilder scooterBatteryVoltage = scooterEntity.property("BatteryVoltage", 7);
        scooterBatteryVoltage.id(6, 7445798669365407777L);
        scooterBatteryVoltage.checkNotFinished();
        scooterBatteryVoltage.flags = 4;
        EntityModelBuilder.PropertyBuilder scooterBatteryCapacity = scooterEntity.property("BatteryCapacity", 7);
        scooterBatteryCapacity.id(7, 6469840799428074065L);
        scooterBatteryCapacity.checkNotFinished();
        scooterBatteryCapacity.flags = 4;
        EntityModelBuilder.PropertyBuilder scooterRemainingMileage = scooterEntity.property("RemainingMileage", 4);
        scooterRemainingMileage.id(8, 3317585235344744988L);
        scooterRemainingMileage.checkNotFinished();
        scooterRemainingMileage.flags = 4;
        EntityModelBuilder.PropertyBuilder scooterTotalMileage = scooterEntity.property("TotalMileage", 5);
        scooterTotalMileage.id(10, 4803931850740911094L);
        scooterTotalMileage.checkNotFinished();
        scooterTotalMileage.flags = 4;
        EntityModelBuilder.PropertyBuilder scooterBatteryTemperature = scooterEntity.property("BatteryTemperature", 3);
        scooterBatteryTemperature.id(11, 5173178575945715996L);
        scooterBatteryTemperature.checkNotFinished();
        scooterBatteryTemperature.flags = 4;
        EntityModelBuilder.PropertyBuilder scooterEscTemperature = scooterEntity.property("ESCTemperature", 3);
        scooterEscTemperature.id(15, 4728822430029444882L);
        scooterEscTemperature.checkNotFinished();
        // This property alone gets flags 2, where the other non-id properties get 4.
        scooterEscTemperature.flags = 2;
        scooterEntity.relation("trips", 1, 8804853827230964461L, 2, 1248203889473238160L);
        // Its id and uid repeat the lastRelationId and lastRelationUid set at the start, and its
        // target is LocationDAO, entity 3.
        scooterEntity.relation("locations", 6, 5911834458527995846L, 3, 6660755672849977687L);
        scooterEntity.entityDone();

        // The name string and the entity vector are created before startTable, since FlatBuffers
        // cannot start new objects while a table is open.
        int nameOffset = modelBuilder.builder.createString("default");
        int entitiesOffset = modelBuilder.createOffsetVector(modelBuilder.entityOffsets);
        FlatBufferBuilder builder = modelBuilder.builder;
        // Reads the model table's static field; the value itself is not used.
        int modelMarker = ModelTable.marker;
        // The table reserves 8 field slots; slots 0 to 5 and 7 are written below and slot 6 stays
        // empty.
        builder.startTable(8);
        modelBuilder.builder.addOffset(1, nameOffset, 0);
        // Stores 2 in slot 0; a value equal to the default of 0 would have been left out.
        modelBuilder.builder.addInt(0, 2, 0);
        // Writes the long value 1 into slot 2 of the model table.
        FlatBufferBuilder versionBuilder = modelBuilder.builder;
        // Aligns the buffer to 8 bytes before the long is written and records the slot in the
        // vtable. The value 1 differs from the default 0, so addLong always stores it.
        versionBuilder.addLong(2, 1L, 0L);
        modelBuilder.builder.addOffset(3, entitiesOffset, 0);
        Integer lastEntityId = modelBuilder.lastEntityId;
        // The three last-id fields were all set at the top of the method, so all three branches
        // run here.
        if (lastEntityId != null) {
            int idOffset = zzvo.OOOOO0000OO0O00000O0(modelBuilder.builder, lastEntityId.intValue(), modelBuilder.lastEntityUid);
            // The offset from zzvo.OOOOO0000OO0O00000O0 is added with addStruct, so it has to be
            // created right here inside the open table, just before being stored in slot 4.
            modelBuilder.builder.addStruct(4, idOffset, 0);
        }
        Integer lastIndexId = modelBuilder.lastIndexId;
        if (lastIndexId != null) {
            int idOffset = zzvo.OOOOO0000OO0O00000O0(modelBuilder.builder, lastIndexId.intValue(), modelBuilder.lastIndexUid);
            modelBuilder.builder.addStruct(5, idOffset, 0);
        }
        Integer lastRelationId = modelBuilder.lastRelationId;
        if (lastRelationId != null) {
            int idOffset = zzvo.OOOOO0000OO0O00000O0(modelBuilder.builder, lastRelationId.intValue(), modelBuilder.lastRelationUid);
            modelBuilder.builder.addStruct(7, idOffset, 0);
        }
        // endTable writes the vtable for the slots added above and returns the offset that finish
        // uses as the root.
        int modelOffset = modelBuilder.builder.endTable();
        FlatBufferBuilder finishBuilder = modelBuilder.builder;
        // Aligns for the root offset so the finished buffer starts on the largest alignment used,
        // then writes the root offset and marks the buffer finished.
        finishBuilder.finish(modelOffset);
        // Data grows down from the end of the buffer. The model therefore spans the write position
        // up to capacity; for example, capacity 1024 with 800 bytes free gives 224 bytes.
        byte[] model = modelBuilder.builder.sizedByteArray();
        // The store builder takes the serialised model bytes and then has the info object for each
        // of the three entities registered.
        BoxStoreBuilder storeBuilder = new BoxStoreBuilder(model);
        LocationTableMapping locationInfo = LocationTableMapping.INSTANCE;
        storeBuilder.entity(locationInfo);
        TripTable tripInfo = TripTable.instance;
        storeBuilder.entity(tripInfo);
        ScooterDAOProperties scooterInfo = ScooterDAOProperties.entityInfo;
        storeBuilder.entity(scooterInfo);
        return storeBuilder;
    }
}
