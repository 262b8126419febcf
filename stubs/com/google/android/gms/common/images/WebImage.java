// Stand-in for the Play-services WebImage: an image URL with its size, read from its parcel
// (field 2 the URL, 3 the width, 4 the height).
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public class WebImage {
    public static final Parcelable.Creator<WebImage> CREATOR = new Parcelable.Creator<WebImage>() {
        @Override
        public WebImage createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            Uri url = null;
            int width = 0;
            int height = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        url = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                        break;
                    case 3:
                        width = ParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        height = ParcelReader.readInt(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new WebImage(url, width, height);
        }

        @Override
        public WebImage[] newArray(int size) {
            return new WebImage[size];
        }
    };

    public final Uri url;
    public final int width;
    public final int height;

    public WebImage(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
