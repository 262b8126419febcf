/*
 * Turns Android parcels into Google Cast objects, one kind of object per creator instance, chosen
 * by the integer given at construction. createFromParcel uses that integer to pick a branch. Each
 * branch reads an object header that gives the end position, then loops over field headers. The
 * low 16 bits of each header route the field to a typed ParcelReader call, and ids it does not
 * know are skipped. When the loop ends it builds the object from the collected locals. Nested
 * values are read through the nested type's CREATOR. newArray follows the same type-to-class
 * mapping, so arrays match the objects that createFromParcel returns.
 */
package app.cast;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueContainerMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.SessionState;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.VastAdsRequest;
import com.google.android.gms.cast.VideoInfo;
import com.google.android.gms.cast.internal.zzz;
import com.google.android.gms.cast.zzat;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.cast.zzbu;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

import parcel.ParcelReader;
import app.cast2.CastUtils;

// One creator for several Cast parcelables; the type picks which one is read.
public final class CastParcelCreator implements Parcelable.Creator {

    /**
     * Selects the parcelable kind for both createFromParcel and newArray. Values 0 through 22 each
     * map to one class. Any other value, negatives included, falls to the default branch of both
     * switches and yields CastDevice.
     */
    public final int type;

    /**
     * No range check is made here, so a creator built with 23 or -1 quietly produces CastDevice
     * objects rather than failing.
     */
    public CastParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Every case body shares one switch-block scope in Java, so the locals carry numbered names
     * (end, end2 … end24, header, header2 …) to avoid clashes. A field id that is absent from the
     * parcel leaves its local at the initial value set here, which is passed straight to the
     * constructor.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        // The field is read once, when the switch is entered. This happens before case 7 declares
        // a local String named type, which shadows the field for the rest of the block, so
        // dispatch is unaffected.
        switch (type) {
            case 0:
                // The returned end position bounds the field loop below. Every read for this
                // object must finish at or before it.
                final int end = ParcelReader.readObjectHeader(parcel);
                // Strings start as null and the two longs start as 0. An AdBreakClipInfo whose
                // parcel lacks, say, id 4 is built with position 0.
                String id = null;
                String title = null;
                long position = 0;
                String contentUrl = null;
                String imageUrl = null;
                String posterUrl = null;
                String trackingUrl = null;
                String vmapUrl = null;
                String vastTag = null;
                long finiteDuration = 0;
                String clipTag = null;
                VastAdsRequest vastAdsRequest = null;
                // Fields may appear in any order. If an id appears twice, the later read
                // overwrites the earlier local, so the last value wins. An object header whose end
                // equals the current position runs no iterations and returns all defaults.
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits. For example, a header of
                    // 0x00080002 becomes 2 and selects the id field. The full header is still
                    // passed to each reader.
                    final char c = (char) header;
                    switch (c) {
                        case 2:
                            id = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            title = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            position = ParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            contentUrl = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            imageUrl = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            posterUrl = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            trackingUrl = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            vmapUrl = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            vastTag = ParcelReader.readString(parcel, header);
                            break;
                        case 11:
                            finiteDuration = ParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            clipTag = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            // Read through VastAdsRequest.CREATOR. The same class is produced by
                            // case 21 of this creator when built with that type.
                            vastAdsRequest = (VastAdsRequest) ParcelReader.readParcelable(parcel, header, VastAdsRequest.CREATOR);
                            break;
                        default:
                            // Ids this branch does not list, such as 1 or 14, are skipped through
                            // the header, so the loop keeps moving forward instead of misreading
                            // the next field.
                            ParcelReader.skipField(parcel, header);
                    }
                }
                // Runs after the loop has stopped, with the same end that bounded it. Every branch
                // ends its parse with this call before constructing.
                ParcelReader.ensureAtEnd(parcel, end);
                // Argument order follows field ids 2 through 13 exactly, so adding a field means
                // extending both the switch and this call.
                return new AdBreakClipInfo(id, title, position, contentUrl, imageUrl, posterUrl, trackingUrl, vmapUrl, vastTag, finiteDuration, clipTag, vastAdsRequest);
            // CredentialsData is the only branch whose ids start at 1 rather than 2. Here id 1 is
            // the user id and id 2 the token.
            case 1:
                final int end2 = ParcelReader.readObjectHeader(parcel);
                String userId = null;
                String userToken = null;
                while (parcel.dataPosition() < end2) {
                    final int header2 = parcel.readInt();
                    switch ((char) header2) {
                        case 1:
                            userId = ParcelReader.readString(parcel, header2);
                            break;
                        case 2:
                            userToken = ParcelReader.readString(parcel, header2);
                            break;
                        default:
                            // Any id other than 1 or 2, including 0 or 3, is skipped.
                            ParcelReader.skipField(parcel, header2);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end2);
                // Either string may be null if its id was absent. The same type is nested inside
                // LaunchOptions in case 6.
                return new CredentialsData(userId, userToken);
            // zzat is three floats at ids 2, 3 and 4. Each defaults to 0.0f when missing.
            case 2:
                final int end3 = ParcelReader.readObjectHeader(parcel);
                float startPosition = 0.0f;
                float endPosition = 0.0f;
                float quality = 0.0f;
                while (parcel.dataPosition() < end3) {
                    final int header3 = parcel.readInt();
                    final char c2 = (char) header3;
                    switch (c2) {
                        case 2:
                            startPosition = ParcelReader.readFloat(parcel, header3);
                            break;
                        case 3:
                            endPosition = ParcelReader.readFloat(parcel, header3);
                            break;
                        case 4:
                            quality = ParcelReader.readFloat(parcel, header3);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header3);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end3);
                // Arguments follow id order 2, 3, 4.
                return new zzat(startPosition, endPosition, quality);
            // zzav holds two nested zzat values at ids 2 and 3. Both are read through zzat.CREATOR
            // and either may remain null.
            case 3:
                final int end4 = ParcelReader.readObjectHeader(parcel);
                zzat position2 = null;
                zzat velocity = null;
                while (parcel.dataPosition() < end4) {
                    final int header4 = parcel.readInt();
                    final char c3 = (char) header4;
                    switch (c3) {
                        case 2:
                            position2 = (zzat) ParcelReader.readParcelable(parcel, header4, zzat.CREATOR);
                            break;
                        case 3:
                            velocity = (zzat) ParcelReader.readParcelable(parcel, header4, zzat.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header4);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end4);
                // If neither nested field is present, both arguments are null.
                return new zzav(position2, velocity);
            // AdBreakInfo mixes longs, a string, booleans and a string array at ids 2 through 8.
            // The booleans default to false.
            case 4:
                final int end5 = ParcelReader.readObjectHeader(parcel);
                long breakPosition = 0;
                String adBreakClipId = null;
                long breakDuration = 0;
                boolean watched = false;
                String[] vastAdsToSkip = null;
                boolean expanded = false;
                boolean embedded = false;
                while (parcel.dataPosition() < end5) {
                    final int header5 = parcel.readInt();
                    switch ((char) header5) {
                        case 2:
                            breakPosition = ParcelReader.readLong(parcel, header5);
                            break;
                        case 3:
                            adBreakClipId = ParcelReader.readString(parcel, header5);
                            break;
                        case 4:
                            breakDuration = ParcelReader.readLong(parcel, header5);
                            break;
                        case 5:
                            watched = ParcelReader.readBoolean(parcel, header5);
                            break;
                        case 6:
                            // Read as a whole String[] in one call, rather than element by element
                            // in this loop.
                            vastAdsToSkip = ParcelReader.readStringArray(parcel, header5);
                            break;
                        case 7:
                            expanded = ParcelReader.readBoolean(parcel, header5);
                            break;
                        case 8:
                            embedded = ParcelReader.readBoolean(parcel, header5);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header5);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end5);
                // Constructor arguments are in id order 2 through 8.
                return new AdBreakInfo(breakPosition, adBreakClipId, breakDuration, watched, vastAdsToSkip, expanded, embedded);
            // zzbu carries a single int at id 2. The value is 0 when the parcel omits it.
            case 5:
                final int end6 = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < end6) {
                    final int header6 = parcel.readInt();
                    switch ((char) header6) {
                        case 2:
                            value = ParcelReader.readInt(parcel, header6);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header6);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end6);
                // Any other ids inside this object are skipped, so only id 2 affects the result.
                return new zzbu(value);
            // LaunchOptions reads two booleans, a string and a nested CredentialsData. The
            // booleans default to false when absent.
            case 6:
                final int end7 = ParcelReader.readObjectHeader(parcel);
                boolean relaunchIfRunning = false;
                String languages = null;
                boolean resume = false;
                CredentialsData credentialsData = null;
                while (parcel.dataPosition() < end7) {
                    final int header7 = parcel.readInt();
                    switch ((char) header7) {
                        case 2:
                            relaunchIfRunning = ParcelReader.readBoolean(parcel, header7);
                            break;
                        case 3:
                            languages = ParcelReader.readString(parcel, header7);
                            break;
                        case 4:
                            resume = ParcelReader.readBoolean(parcel, header7);
                            break;
                        case 5:
                            // Nested through CredentialsData.CREATOR, the same class that case 1
                            // yields.
                            credentialsData = (CredentialsData) ParcelReader.readParcelable(parcel, header7, CredentialsData.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header7);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end7);
                // Arguments follow id order 2 through 5.
                return new LaunchOptions(relaunchIfRunning, languages, resume, credentialsData);
            // MediaError holds two ids whose reading differs from the plain readers: id 4 is an
            // optional Integer decoded by hand, and id 6 is passed through CastUtils.parseJson
            // before construction.
            case 7:
                final int end8 = ParcelReader.readObjectHeader(parcel);
                // From here to the end of the switch block, the name type refers to this String,
                // not the creator's int field.
                String type = null;
                // Boxed so that an absent or zero-size field can stay null instead of collapsing
                // to 0.
                Integer errorCode = null;
                String reason = null;
                long timestamp = 0;
                String data = null;
                while (parcel.dataPosition() < end8) {
                    final int header8 = parcel.readInt();
                    final char c4 = (char) header8;
                    switch (c4) {
                        case 2:
                            type = ParcelReader.readString(parcel, header8);
                            break;
                        case 3:
                            // Id 3 is the timestamp even though it is declared after other locals.
                            // The constructor also takes it second, right after type.
                            timestamp = ParcelReader.readLong(parcel, header8);
                            break;
                        case 4:
                            // Optional Integer: a zero size means the value is absent.
                            final int size = ParcelReader.readSize(parcel, header8);
                            if (size == 0) {
                                errorCode = null;
                                break;
                            } else {
                                // Called with the nonzero size before the raw parcel.readInt, so
                                // the value is read only after that size has been passed to
                                // ParcelReader.
                                ParcelReader.checkIntSize(parcel, size);
                                // Reads one raw int and autoboxes it. A stored -1 becomes Integer
                                // -1, not null; only a zero size yields null.
                                errorCode = parcel.readInt();
                                break;
                            }
                        case 5:
                            reason = ParcelReader.readString(parcel, header8);
                            break;
                        case 6:
                            data = ParcelReader.readString(parcel, header8);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header8);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end8);
                // The data string goes to CastUtils.parseJson, and that call's result is what
                // MediaError receives. Constructor order is type, timestamp, errorCode, reason,
                // then the parsed data.
                return new MediaError(type, timestamp, errorCode, reason, CastUtils.parseJson(data));
            // MediaInfo is the largest nested type in this creator. It is read here and also
            // inside MediaLoadRequestData, MediaQueueItem and MediaStatus through
            // MediaInfo.CREATOR.
            case 8:
                final int end9 = ParcelReader.readObjectHeader(parcel);
                String contentId = null;
                String contentType = null;
                MediaMetadata metadata = null;
                long duration = 0;
                ArrayList<MediaTrack> mediaTracks = null;
                TextTrackStyle textTrackStyle = null;
                String customData = null;
                ArrayList<AdBreakInfo> adBreaks = null;
                ArrayList<AdBreakClipInfo> adBreakClips = null;
                String entity = null;
                VastAdsRequest vastAdsRequest1 = null;
                long startAbsoluteTime = 0;
                String atvEntity = null;
                String contentUrl1 = null;
                String contentType2 = null;
                String hlsSegmentFormat = null;
                // An int that defaults to 0 when id 3 is absent. It is passed second to the
                // constructor.
                int streamType = 0;
                while (parcel.dataPosition() < end9) {
                    final int header9 = parcel.readInt();
                    switch ((char) header9) {
                        case 2:
                            contentId = ParcelReader.readString(parcel, header9);
                            break;
                        case 3:
                            streamType = ParcelReader.readInt(parcel, header9);
                            break;
                        case 4:
                            contentType = ParcelReader.readString(parcel, header9);
                            break;
                        case 5:
                            metadata = (MediaMetadata) ParcelReader.readParcelable(parcel, header9, MediaMetadata.CREATOR);
                            break;
                        case 6:
                            duration = ParcelReader.readLong(parcel, header9);
                            break;
                        case 7:
                            // Each element is built by MediaTrack.CREATOR. The list stays null,
                            // not empty, when id 7 is missing.
                            mediaTracks = ParcelReader.readTypedList(parcel, header9, MediaTrack.CREATOR);
                            break;
                        case 8:
                            textTrackStyle = (TextTrackStyle) ParcelReader.readParcelable(parcel, header9, TextTrackStyle.CREATOR);
                            break;
                        case 9:
                            customData = ParcelReader.readString(parcel, header9);
                            break;
                        case 10:
                            // Ids 10 and 11 are lists of the types built by cases 4 and 0 of this
                            // creator.
                            adBreaks = ParcelReader.readTypedList(parcel, header9, AdBreakInfo.CREATOR);
                            break;
                        case 11:
                            adBreakClips = ParcelReader.readTypedList(parcel, header9, AdBreakClipInfo.CREATOR);
                            break;
                        case 12:
                            entity = ParcelReader.readString(parcel, header9);
                            break;
                        case 13:
                            vastAdsRequest1 = (VastAdsRequest) ParcelReader.readParcelable(parcel, header9, VastAdsRequest.CREATOR);
                            break;
                        case 14:
                            startAbsoluteTime = ParcelReader.readLong(parcel, header9);
                            break;
                        case 15:
                            atvEntity = ParcelReader.readString(parcel, header9);
                            break;
                        case 16:
                            // Id 16 fills contentType2 and id 17 fills contentUrl1. The
                            // constructor takes them in that same order, contentType2 before
                            // contentUrl1.
                            contentType2 = ParcelReader.readString(parcel, header9);
                            break;
                        case 17:
                            contentUrl1 = ParcelReader.readString(parcel, header9);
                            break;
                        case 18:
                            hlsSegmentFormat = ParcelReader.readString(parcel, header9);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header9);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end9);
                // Arguments follow id order 2 through 18, with streamType at id 3 placed second.
                return new MediaInfo(contentId, streamType, contentType, metadata, duration, mediaTracks, textTrackStyle, customData, adBreaks, adBreakClips, entity, vastAdsRequest1, startAbsoluteTime, atvEntity, contentType2, contentUrl1, hlsSegmentFormat);
            // MediaLiveSeekableRange is two longs and two booleans at ids 2 through 5.
            case 9:
                final int end10 = ParcelReader.readObjectHeader(parcel);
                long start = 0;
                // Called rangeEnd because end is already taken by case 0's local in this shared
                // scope.
                long rangeEnd = 0;
                boolean movingLive = false;
                boolean liveSeekable = false;
                while (parcel.dataPosition() < end10) {
                    final int header10 = parcel.readInt();
                    switch ((char) header10) {
                        case 2:
                            start = ParcelReader.readLong(parcel, header10);
                            break;
                        case 3:
                            rangeEnd = ParcelReader.readLong(parcel, header10);
                            break;
                        case 4:
                            movingLive = ParcelReader.readBoolean(parcel, header10);
                            break;
                        case 5:
                            liveSeekable = ParcelReader.readBoolean(parcel, header10);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header10);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end10);
                // Arguments follow id order. With no fields present, the result is a range of 0 to
                // 0 with both flags false.
                return new MediaLiveSeekableRange(start, rangeEnd, movingLive, liveSeekable);
            // AdBreakStatus reads two longs at ids 2 and 3, two strings at ids 4 and 5, and
            // another long at id 6.
            case 10:
                final int end11 = ParcelReader.readObjectHeader(parcel);
                long breakStatusPosition = 0;
                long watchStatusPosition = 0;
                String adBreakClipId1 = null;
                String watchStatusAdBreakClipId = null;
                long adBreakClipPosition = 0;
                while (parcel.dataPosition() < end11) {
                    final int header11 = parcel.readInt();
                    final char c5 = (char) header11;
                    switch (c5) {
                        case 2:
                            breakStatusPosition = ParcelReader.readLong(parcel, header11);
                            break;
                        case 3:
                            watchStatusPosition = ParcelReader.readLong(parcel, header11);
                            break;
                        case 4:
                            adBreakClipId1 = ParcelReader.readString(parcel, header11);
                            break;
                        case 5:
                            watchStatusAdBreakClipId = ParcelReader.readString(parcel, header11);
                            break;
                        case 6:
                            adBreakClipPosition = ParcelReader.readLong(parcel, header11);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header11);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end11);
                // The constructor takes the strings first. It receives ids 4, 5, 2, 3, 6 in that
                // order, not the order the fields are read.
                return new AdBreakStatus(adBreakClipId1, watchStatusAdBreakClipId, breakStatusPosition, watchStatusPosition, adBreakClipPosition);
            // MediaLoadRequestData nests a MediaInfo and a MediaQueueData, with an optional
            // Boolean at id 4 and a string at id 8 that is handed to CastUtils.parseJson.
            case 11:
                final int end12 = ParcelReader.readObjectHeader(parcel);
                MediaInfo mediaInfo = null;
                MediaQueueData queueData = null;
                // Boxed so that an absent or zero-size id 4 remains null, unlike the plain
                // booleans elsewhere that fall back to false.
                Boolean autoplay = null;
                long currentTime = 0;
                double playbackRate = 0;
                long[] activeTrackIds = null;
                String type2 = null;
                String credentials = null;
                String credentialsType = null;
                String atvCredentials = null;
                String atvCredentialsType = null;
                long requestId = 0;
                while (parcel.dataPosition() < end12) {
                    final int header12 = parcel.readInt();
                    switch ((char) header12) {
                        case 2:
                            mediaInfo = (MediaInfo) ParcelReader.readParcelable(parcel, header12, MediaInfo.CREATOR);
                            break;
                        case 3:
                            queueData = (MediaQueueData) ParcelReader.readParcelable(parcel, header12, MediaQueueData.CREATOR);
                            break;
                        case 4:
                            // Optional Boolean: a zero size means the value is absent.
                            final int size = ParcelReader.readSize(parcel, header12);
                            if (size == 0) {
                                autoplay = null;
                                break;
                            } else {
                                ParcelReader.checkIntSize(parcel, size);
                                // Any nonzero int counts as true, so a stored 2 yields
                                // Boolean.TRUE and only 0 yields FALSE.
                                autoplay = parcel.readInt() != 0;
                                break;
                            }
                        case 5:
                            currentTime = ParcelReader.readLong(parcel, header12);
                            break;
                        case 6:
                            // Read as a double, defaulting to 0 when absent.
                            playbackRate = ParcelReader.readDouble(parcel, header12);
                            break;
                        case 7:
                            // Read as one long[]; null when missing.
                            activeTrackIds = ParcelReader.readLongArray(parcel, header12);
                            break;
                        case 8:
                            type2 = ParcelReader.readString(parcel, header12);
                            break;
                        case 9:
                            credentials = ParcelReader.readString(parcel, header12);
                            break;
                        case 10:
                            credentialsType = ParcelReader.readString(parcel, header12);
                            break;
                        case 11:
                            atvCredentials = ParcelReader.readString(parcel, header12);
                            break;
                        case 12:
                            atvCredentialsType = ParcelReader.readString(parcel, header12);
                            break;
                        case 13:
                            requestId = ParcelReader.readLong(parcel, header12);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header12);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end12);
                // type2 (id 8) is passed through CastUtils.parseJson. Every other argument follows
                // id order 2 through 13.
                return new MediaLoadRequestData(mediaInfo, queueData, autoplay, currentTime, playbackRate, activeTrackIds, CastUtils.parseJson(type2), credentials, credentialsType, atvCredentials, atvCredentialsType, requestId);
            // MediaMetadata reads a WebImage list, a Bundle and an int type at ids 2, 3 and 4.
            case 12:
                final int end13 = ParcelReader.readObjectHeader(parcel);
                int metadataType = 0;
                ArrayList<WebImage> images = null;
                Bundle extras = null;
                while (parcel.dataPosition() < end13) {
                    final int header13 = parcel.readInt();
                    switch ((char) header13) {
                        case 2:
                            images = ParcelReader.readTypedList(parcel, header13, WebImage.CREATOR);
                            break;
                        case 3:
                            // Read as a whole Bundle in one call; null when id 3 is absent.
                            extras = ParcelReader.readBundle(parcel, header13);
                            break;
                        case 4:
                            metadataType = ParcelReader.readInt(parcel, header13);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header13);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end13);
                // metadataType comes from id 4 but is passed last, after images and extras,
                // matching id order.
                return new MediaMetadata(images, extras, metadataType);
            // MediaQueueContainerMetadata is not built through a constructor taking the values.
            // The object is made empty and then its fields are filled directly.
            case 13:
                final int end14 = ParcelReader.readObjectHeader(parcel);
                ArrayList<MediaMetadata> queues = null;
                String containerType = null;
                ArrayList<WebImage> containerImages = null;
                double containerImageAspectRatio = 0;
                int containerDuration = 0;
                while (parcel.dataPosition() < end14) {
                    final int header14 = parcel.readInt();
                    switch ((char) header14) {
                        case 2:
                            // Id 2 is the int that ends up in the first assigned field, even
                            // though its local is declared last.
                            containerDuration = ParcelReader.readInt(parcel, header14);
                            break;
                        case 3:
                            containerType = ParcelReader.readString(parcel, header14);
                            break;
                        case 4:
                            queues = ParcelReader.readTypedList(parcel, header14, MediaMetadata.CREATOR);
                            break;
                        case 5:
                            containerImages = ParcelReader.readTypedList(parcel, header14, WebImage.CREATOR);
                            break;
                        case 6:
                            containerImageAspectRatio = ParcelReader.readDouble(parcel, header14);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header14);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end14);
                // Created only after ensureAtEnd has run, so the object is filled from values
                // collected over the whole field loop.
                final MediaQueueContainerMetadata mediaQueueContainerMetadata = new MediaQueueContainerMetadata();
                // Each parsed local is copied into one field. Absent ids leave 0, null or 0.0 here
                // rather than any default the class might set itself.
                mediaQueueContainerMetadata.OooO0O0 = containerDuration;
                mediaQueueContainerMetadata.OooO0OO = containerType;
                mediaQueueContainerMetadata.OooO0Oo = queues;
                mediaQueueContainerMetadata.OooO0o0 = containerImages;
                mediaQueueContainerMetadata.OooO0o = containerImageAspectRatio;
                // The object is returned without further checks on the combination of values, such
                // as a null list together with a nonzero count.
                return mediaQueueContainerMetadata;
            // MediaQueueData reads ten fields at ids 2 through 11, including a nested
            // MediaQueueContainerMetadata at id 6 and a MediaQueueItem list at id 8.
            case 14:
                final int end15 = ParcelReader.readObjectHeader(parcel);
                String queueId = null;
                String queueName = null;
                int queueSize = 0;
                String entity1 = null;
                MediaQueueContainerMetadata queueContainerMetadata = null;
                int startIndex = 0;
                ArrayList<MediaQueueItem> queueItems = null;
                int repeatMode = 0;
                long startTime = 0;
                boolean shuffle = false;
                while (parcel.dataPosition() < end15) {
                    final int header15 = parcel.readInt();
                    switch ((char) header15) {
                        case 2:
                            queueId = ParcelReader.readString(parcel, header15);
                            break;
                        case 3:
                            queueName = ParcelReader.readString(parcel, header15);
                            break;
                        case 4:
                            queueSize = ParcelReader.readInt(parcel, header15);
                            break;
                        case 5:
                            entity1 = ParcelReader.readString(parcel, header15);
                            break;
                        case 6:
                            // Nested through MediaQueueContainerMetadata.CREATOR, the same class
                            // that case 13 fills field by field.
                            queueContainerMetadata = (MediaQueueContainerMetadata) ParcelReader.readParcelable(parcel, header15, MediaQueueContainerMetadata.CREATOR);
                            break;
                        case 7:
                            startIndex = ParcelReader.readInt(parcel, header15);
                            break;
                        case 8:
                            // Each element is built by MediaQueueItem.CREATOR. The list is null
                            // when id 8 is missing.
                            queueItems = ParcelReader.readTypedList(parcel, header15, MediaQueueItem.CREATOR);
                            break;
                        case 9:
                            repeatMode = ParcelReader.readInt(parcel, header15);
                            break;
                        case 10:
                            startTime = ParcelReader.readLong(parcel, header15);
                            break;
                        case 11:
                            shuffle = ParcelReader.readBoolean(parcel, header15);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header15);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end15);
                // Built empty and filled like case 13. The assignments below run in id order 2
                // through 11.
                final MediaQueueData mediaQueueData = new MediaQueueData();
                mediaQueueData.OooO0O0 = queueId;
                mediaQueueData.OooO0OO = queueName;
                mediaQueueData.OooO0Oo = queueSize;
                mediaQueueData.OooO0o0 = entity1;
                mediaQueueData.OooO0o = queueContainerMetadata;
                mediaQueueData.OooO0oO = startIndex;
                mediaQueueData.OooO0oo = queueItems;
                // Ids 9 through 11 fill the last three fields. Absent ids leave 0, 0 and false.
                mediaQueueData.OooO = repeatMode;
                mediaQueueData.OooOO0 = startTime;
                mediaQueueData.OooOO0O = shuffle;
                // The object is returned as filled. Nothing here reconciles the declared size at
                // id 4 with the length of the item list at id 8.
                return mediaQueueData;
            // MediaQueueItem nests a MediaInfo and reads an int, a boolean, three doubles, a
            // long[] and a string at ids 3 through 9.
            case 15:
                final int end16 = ParcelReader.readObjectHeader(parcel);
                MediaInfo mediaInfo2 = null;
                int itemId = 0;
                boolean autoplay2 = false;
                double startTime2 = 0;
                double playbackDuration = 0;
                double position3 = 0;
                long[] enabledTrackIds = null;
                String credentials2 = null;
                while (parcel.dataPosition() < end16) {
                    final int header16 = parcel.readInt();
                    final char c6 = (char) header16;
                    switch (c6) {
                        case 2:
                            mediaInfo2 = (MediaInfo) ParcelReader.readParcelable(parcel, header16, MediaInfo.CREATOR);
                            break;
                        case 3:
                            itemId = ParcelReader.readInt(parcel, header16);
                            break;
                        case 4:
                            autoplay2 = ParcelReader.readBoolean(parcel, header16);
                            break;
                        case 5:
                            // Ids 5, 6 and 7 are all doubles. Each defaults to 0 when absent.
                            startTime2 = ParcelReader.readDouble(parcel, header16);
                            break;
                        case 6:
                            playbackDuration = ParcelReader.readDouble(parcel, header16);
                            break;
                        case 7:
                            position3 = ParcelReader.readDouble(parcel, header16);
                            break;
                        case 8:
                            enabledTrackIds = ParcelReader.readLongArray(parcel, header16);
                            break;
                        case 9:
                            credentials2 = ParcelReader.readString(parcel, header16);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header16);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end16);
                // Arguments follow id order 2 through 9.
                return new MediaQueueItem(mediaInfo2, itemId, autoplay2, startTime2, playbackDuration, position3, enabledTrackIds, credentials2);
            // MediaStatus reads 21 fields at ids 2 through 22. Several are nested objects from
            // other branches of this creator: MediaInfo, the MediaQueueItem list, AdBreakStatus,
            // VideoInfo, MediaLiveSeekableRange and MediaQueueData.
            case 16:
                final int end17 = ParcelReader.readObjectHeader(parcel);
                MediaInfo mediaInfo3 = null;
                long mediaSessionId = 0;
                int mediaSessionStatus = 0;
                double lastLoadStatusId = 0;
                int sessionState = 0;
                int sessionType = 0;
                long timestamp2 = 0;
                long rate = 0;
                double volumeLevel = 0;
                boolean pauseTimeStamp = false;
                long[] volumeControlType = null;
                int streamPosition = 0;
                int camera = 0;
                String lastLoadStatusType = null;
                int startTimeStamp = 0;
                ArrayList<MediaQueueItem> queue = null;
                boolean mediaSessionStatusId = false;
                AdBreakStatus adBreakStatus = null;
                VideoInfo videoInfo = null;
                MediaLiveSeekableRange mediaInfoSupportExpectedPosition = null;
                MediaQueueData lastQueueId = null;
                while (parcel.dataPosition() < end17) {
                    final int header17 = parcel.readInt();
                    switch ((char) header17) {
                        case 2:
                            mediaInfo3 = (MediaInfo) ParcelReader.readParcelable(parcel, header17, MediaInfo.CREATOR);
                            break;
                        case 3:
                            mediaSessionId = ParcelReader.readLong(parcel, header17);
                            break;
                        case 4:
                            mediaSessionStatus = ParcelReader.readInt(parcel, header17);
                            break;
                        case 5:
                            // Id 5 is read as a double. Ids 8 and 9 are longs, and id 10 is
                            // another double.
                            lastLoadStatusId = ParcelReader.readDouble(parcel, header17);
                            break;
                        case 6:
                            sessionState = ParcelReader.readInt(parcel, header17);
                            break;
                        case 7:
                            sessionType = ParcelReader.readInt(parcel, header17);
                            break;
                        case 8:
                            timestamp2 = ParcelReader.readLong(parcel, header17);
                            break;
                        case 9:
                            rate = ParcelReader.readLong(parcel, header17);
                            break;
                        case 10:
                            volumeLevel = ParcelReader.readDouble(parcel, header17);
                            break;
                        case 11:
                            pauseTimeStamp = ParcelReader.readBoolean(parcel, header17);
                            break;
                        case 12:
                            // Id 12 is read as a long[], the same reader used for track ids in
                            // cases 11 and 15.
                            volumeControlType = ParcelReader.readLongArray(parcel, header17);
                            break;
                        case 13:
                            streamPosition = ParcelReader.readInt(parcel, header17);
                            break;
                        case 14:
                            camera = ParcelReader.readInt(parcel, header17);
                            break;
                        case 15:
                            lastLoadStatusType = ParcelReader.readString(parcel, header17);
                            break;
                        case 16:
                            startTimeStamp = ParcelReader.readInt(parcel, header17);
                            break;
                        case 17:
                            // Each element is built by MediaQueueItem.CREATOR. The list is null
                            // when id 17 is missing.
                            queue = ParcelReader.readTypedList(parcel, header17, MediaQueueItem.CREATOR);
                            break;
                        case 18:
                            mediaSessionStatusId = ParcelReader.readBoolean(parcel, header17);
                            break;
                        case 19:
                            adBreakStatus = (AdBreakStatus) ParcelReader.readParcelable(parcel, header17, AdBreakStatus.CREATOR);
                            break;
                        case 20:
                            videoInfo = (VideoInfo) ParcelReader.readParcelable(parcel, header17, VideoInfo.CREATOR);
                            break;
                        case 21:
                            // Ids 19 to 22 are nested objects read through their own CREATOR
                            // fields. Any of them may stay null.
                            mediaInfoSupportExpectedPosition = (MediaLiveSeekableRange) ParcelReader.readParcelable(parcel, header17, MediaLiveSeekableRange.CREATOR);
                            break;
                        case 22:
                            lastQueueId = (MediaQueueData) ParcelReader.readParcelable(parcel, header17, MediaQueueData.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header17);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end17);
                // Locals are passed strictly in field-id order 2 through 22, so the argument
                // position, not the local's name, decides which field each value fills.
                return new MediaStatus(mediaInfo3, mediaSessionId, mediaSessionStatus, lastLoadStatusId, sessionState, sessionType, timestamp2, rate, volumeLevel, pauseTimeStamp, volumeControlType, streamPosition, camera, lastLoadStatusType, startTimeStamp, queue, mediaSessionStatusId, adBreakStatus, videoInfo, mediaInfoSupportExpectedPosition, lastQueueId);
            // MediaTrack reads ids 2 through 10. Id 9 is a string list, and id 10 is a string
            // handed to CastUtils.parseJson.
            case 17:
                final int end18 = ParcelReader.readObjectHeader(parcel);
                long trackId = 0;
                int type3 = 0;
                String name = null;
                String language = null;
                String subtype = null;
                String contentId1 = null;
                String entity2 = null;
                ArrayList<String> roles = null;
                int atvEntity2 = 0;
                while (parcel.dataPosition() < end18) {
                    final int header18 = parcel.readInt();
                    switch ((char) header18) {
                        case 2:
                            trackId = ParcelReader.readLong(parcel, header18);
                            break;
                        case 3:
                            type3 = ParcelReader.readInt(parcel, header18);
                            break;
                        case 4:
                            name = ParcelReader.readString(parcel, header18);
                            break;
                        case 5:
                            language = ParcelReader.readString(parcel, header18);
                            break;
                        case 6:
                            subtype = ParcelReader.readString(parcel, header18);
                            break;
                        case 7:
                            contentId1 = ParcelReader.readString(parcel, header18);
                            break;
                        case 8:
                            // Id 8 is an int placed seventh in the constructor, between contentId1
                            // and roles.
                            atvEntity2 = ParcelReader.readInt(parcel, header18);
                            break;
                        case 9:
                            // Read as a whole ArrayList<String>; null when absent.
                            roles = ParcelReader.readStringList(parcel, header18);
                            break;
                        case 10:
                            entity2 = ParcelReader.readString(parcel, header18);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header18);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end18);
                // Arguments follow id order 2 through 10, with the id 10 string converted by
                // CastUtils.parseJson at the end.
                return new MediaTrack(trackId, type3, name, language, subtype, contentId1, atvEntity2, roles, CastUtils.parseJson(entity2));
            // ApplicationMetadata reads ids 2 through 9. The id 4 image list is consumed but never
            // passed on.
            case 18:
                final int end19 = ParcelReader.readObjectHeader(parcel);
                String applicationName = null;
                String entity3 = null;
                ArrayList<String> names = null;
                String atvEntity3 = null;
                Uri atvIcon = null;
                String activityNameString = null;
                String relaunchActivityName = null;
                while (parcel.dataPosition() < end19) {
                    final int header19 = parcel.readInt();
                    switch ((char) header19) {
                        case 2:
                            applicationName = ParcelReader.readString(parcel, header19);
                            break;
                        case 3:
                            entity3 = ParcelReader.readString(parcel, header19);
                            break;
                        case 4:
                            // Read to advance the parcel; the images are not used.
                            ParcelReader.readTypedList(parcel, header19, WebImage.CREATOR);
                            break;
                        case 5:
                            names = ParcelReader.readStringList(parcel, header19);
                            break;
                        case 6:
                            atvEntity3 = ParcelReader.readString(parcel, header19);
                            break;
                        case 7:
                            // Android's Uri.CREATOR rebuilds the Uri. It is null when id 7 is
                            // missing.
                            atvIcon = (Uri) ParcelReader.readParcelable(parcel, header19, Uri.CREATOR);
                            break;
                        case 8:
                            activityNameString = ParcelReader.readString(parcel, header19);
                            break;
                        case 9:
                            relaunchActivityName = ParcelReader.readString(parcel, header19);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header19);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end19);
                // Seven values are passed. The skipped id 4 leaves a gap between the first two
                // strings and the string list.
                return new ApplicationMetadata(applicationName, entity3, names, atvEntity3, atvIcon, activityNameString, relaunchActivityName);
            // SessionState nests a MediaLoadRequestData (the case 11 type) at id 2, with a string
            // at id 3.
            case 19:
                final int end20 = ParcelReader.readObjectHeader(parcel);
                MediaLoadRequestData queueMediaLoadRequestData = null;
                String queueCompanyName = null;
                while (parcel.dataPosition() < end20) {
                    final int header20 = parcel.readInt();
                    switch ((char) header20) {
                        case 2:
                            queueMediaLoadRequestData = (MediaLoadRequestData) ParcelReader.readParcelable(parcel, header20, MediaLoadRequestData.CREATOR);
                            break;
                        case 3:
                            queueCompanyName = ParcelReader.readString(parcel, header20);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header20);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end20);
                // The id 3 string goes to CastUtils.parseJson before construction, the same
                // handling as cases 7, 11 and 17.
                return new SessionState(queueMediaLoadRequestData, CastUtils.parseJson(queueCompanyName));
            // TextTrackStyle reads a float at id 2 followed by ints and strings up to id 13.
            case 20:
                final int end21 = ParcelReader.readObjectHeader(parcel);
                float fontScale = 0.0f;
                int foregroundColor = 0;
                int backgroundColor = 0;
                int edgeColor = 0;
                int edgeType = 0;
                int windowColor = 0;
                int windowType = 0;
                int windowRoundedCornerRadius = 0;
                String fontFamily = null;
                int fontGenericFamily = 0;
                int fontStyle = 0;
                String customData2 = null;
                while (parcel.dataPosition() < end21) {
                    final int header21 = parcel.readInt();
                    switch ((char) header21) {
                        case 2:
                            // The only float field in this branch. It defaults to 0.0f, so an
                            // absent id 2 yields a font scale of zero.
                            fontScale = ParcelReader.readFloat(parcel, header21);
                            break;
                        case 3:
                            foregroundColor = ParcelReader.readInt(parcel, header21);
                            break;
                        case 4:
                            backgroundColor = ParcelReader.readInt(parcel, header21);
                            break;
                        case 5:
                            edgeColor = ParcelReader.readInt(parcel, header21);
                            break;
                        case 6:
                            edgeType = ParcelReader.readInt(parcel, header21);
                            break;
                        case 7:
                            windowColor = ParcelReader.readInt(parcel, header21);
                            break;
                        case 8:
                            windowType = ParcelReader.readInt(parcel, header21);
                            break;
                        case 9:
                            windowRoundedCornerRadius = ParcelReader.readInt(parcel, header21);
                            break;
                        case 10:
                            fontFamily = ParcelReader.readString(parcel, header21);
                            break;
                        case 11:
                            fontGenericFamily = ParcelReader.readInt(parcel, header21);
                            break;
                        case 12:
                            fontStyle = ParcelReader.readInt(parcel, header21);
                            break;
                        case 13:
                            customData2 = ParcelReader.readString(parcel, header21);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header21);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end21);
                // Arguments follow id order 2 through 13.
                return new TextTrackStyle(fontScale, foregroundColor, backgroundColor, edgeColor, edgeType, windowColor, windowType, windowRoundedCornerRadius, fontFamily, fontGenericFamily, fontStyle, customData2);
            // VastAdsRequest reads two strings at ids 2 and 3. It is also nested by cases 0 and 8
            // through VastAdsRequest.CREATOR.
            case 21:
                final int end22 = ParcelReader.readObjectHeader(parcel);
                String manifest = null;
                String language2 = null;
                while (parcel.dataPosition() < end22) {
                    final int header22 = parcel.readInt();
                    switch ((char) header22) {
                        case 2:
                            manifest = ParcelReader.readString(parcel, header22);
                            break;
                        case 3:
                            language2 = ParcelReader.readString(parcel, header22);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header22);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end22);
                // Either string may be null when its id is absent.
                return new VastAdsRequest(manifest, language2);
            // VideoInfo reads three ints at ids 2, 3 and 4. Each defaults to 0.
            case 22:
                final int end23 = ParcelReader.readObjectHeader(parcel);
                int width = 0;
                int height = 0;
                int duration2 = 0;
                while (parcel.dataPosition() < end23) {
                    final int header23 = parcel.readInt();
                    switch ((char) header23) {
                        case 2:
                            width = ParcelReader.readInt(parcel, header23);
                            break;
                        case 3:
                            height = ParcelReader.readInt(parcel, header23);
                            break;
                        case 4:
                            duration2 = ParcelReader.readInt(parcel, header23);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header23);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end23);
                // Arguments follow id order. This class is the one read at id 20 of MediaStatus.
                return new VideoInfo(width, height, duration2);
            // Reached for any type outside 0 through 22 and builds CastDevice from ids 2 through
            // 18.
            default:
                final int end24 = ParcelReader.readObjectHeader(parcel);
                zzz statusText = null;
                // The only int local that starts at -1 rather than 0. The constructor receives -1
                // when id 10 is absent.
                int id2 = -1;
                String deviceId = null;
                String friendlyName = null;
                String modelName = null;
                String serviceSource = null;
                String deviceConnectivityMode = null;
                int servicePort = 0;
                ArrayList<WebImage> deviceIcons = null;
                int deviceWifiHotspot = 0;
                String atvEntity4 = null;
                String btHostAddress = null;
                String deviceExtra = null;
                byte[] btBleMacAddress = null;
                String btRealDownloadInfoUrl = null;
                boolean protocolVersion = false;
                int valence = 0;
                while (parcel.dataPosition() < end24) {
                    final int header24 = parcel.readInt();
                    switch ((char) header24) {
                        case 2:
                            deviceId = ParcelReader.readString(parcel, header24);
                            break;
                        case 3:
                            friendlyName = ParcelReader.readString(parcel, header24);
                            break;
                        case 4:
                            modelName = ParcelReader.readString(parcel, header24);
                            break;
                        case 5:
                            serviceSource = ParcelReader.readString(parcel, header24);
                            break;
                        case 6:
                            deviceConnectivityMode = ParcelReader.readString(parcel, header24);
                            break;
                        case 7:
                            servicePort = ParcelReader.readInt(parcel, header24);
                            break;
                        case 8:
                            // Each element is built by WebImage.CREATOR. The list is null when id
                            // 8 is missing.
                            deviceIcons = ParcelReader.readTypedList(parcel, header24, WebImage.CREATOR);
                            break;
                        case 9:
                            deviceWifiHotspot = ParcelReader.readInt(parcel, header24);
                            break;
                        case 10:
                            id2 = ParcelReader.readInt(parcel, header24);
                            break;
                        case 11:
                            atvEntity4 = ParcelReader.readString(parcel, header24);
                            break;
                        case 12:
                            btHostAddress = ParcelReader.readString(parcel, header24);
                            break;
                        case 13:
                            valence = ParcelReader.readInt(parcel, header24);
                            break;
                        case 14:
                            deviceExtra = ParcelReader.readString(parcel, header24);
                            break;
                        case 15:
                            // Read as a whole byte[]; null when id 15 is absent.
                            btBleMacAddress = ParcelReader.readByteArray(parcel, header24);
                            break;
                        case 16:
                            btRealDownloadInfoUrl = ParcelReader.readString(parcel, header24);
                            break;
                        case 17:
                            protocolVersion = ParcelReader.readBoolean(parcel, header24);
                            break;
                        case 18:
                            // Nested through zzz.CREATOR and passed as the last constructor
                            // argument.
                            statusText = (zzz) ParcelReader.readParcelable(parcel, header24, zzz.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header24);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end24);
                // Arguments follow id order 2 through 18, so id2 (id 10) sits ninth and valence
                // (id 13) twelfth.
                return new CastDevice(deviceId, friendlyName, modelName, serviceSource, deviceConnectivityMode, servicePort, deviceIcons, deviceWifiHotspot, id2, atvEntity4, btHostAddress, valence, deviceExtra, btBleMacAddress, btRealDownloadInfoUrl, protocolVersion, statusText);
        }
    }

    /**
     * Must stay in step with createFromParcel: each type value here maps to the same class that
     * branch returns. Adding a type means adding a case in both switches.
     */
    @Override
    public Object[] newArray(int size) {
        // Like createFromParcel, this switches on the int field. A size of 0 gives an empty array
        // of the chosen class.
        switch (type) {
            case 0:
                return new AdBreakClipInfo[size];
            case 1:
                return new CredentialsData[size];
            case 2:
                return new zzat[size];
            case 3:
                return new zzav[size];
            case 4:
                return new AdBreakInfo[size];
            case 5:
                return new zzbu[size];
            case 6:
                return new LaunchOptions[size];
            case 7:
                return new MediaError[size];
            case 8:
                return new MediaInfo[size];
            case 9:
                return new MediaLiveSeekableRange[size];
            case 10:
                return new AdBreakStatus[size];
            case 11:
                return new MediaLoadRequestData[size];
            case 12:
                return new MediaMetadata[size];
            case 13:
                return new MediaQueueContainerMetadata[size];
            case 14:
                return new MediaQueueData[size];
            case 15:
                return new MediaQueueItem[size];
            case 16:
                return new MediaStatus[size];
            case 17:
                return new MediaTrack[size];
            case 18:
                return new ApplicationMetadata[size];
            case 19:
                return new SessionState[size];
            case 20:
                return new TextTrackStyle[size];
            case 21:
                return new VastAdsRequest[size];
            case 22:
                return new VideoInfo[size];
            // Matches the default branch of createFromParcel, so out-of-range types give
            // CastDevice arrays as well as CastDevice objects.
            default:
                return new CastDevice[size];
        }
    }
}
