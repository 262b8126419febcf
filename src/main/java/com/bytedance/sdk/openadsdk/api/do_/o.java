/*
 * Wraps a DownloadShortInfo so a caller can read it through numeric keys in two ways. One is
 * Bridge call and values; the other is Function apply with a SparseArray whose key -99999987 picks
 * the action. Each getter checks for a null info and falls back: -1 for id, status and both byte
 * counts, 0 for failStatus, an empty string for the file name, and false for onlyWifi.
 */
package com.bytedance.sdk.openadsdk.api.do_;

import android.util.SparseArray;

import androidx.room.OooO0O0_2;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.model.DownloadShortInfo;

import java.util.function.Function;

import valueset.ClockSource;
import app.valueset.ValueSetBuilder;

public class o implements Bridge, Function {
	
	
	private DownloadShortInfo do__4;
	
	
	/**
	 * The info may be null; every getter checks for that before reading a field.
	 */
	public o(DownloadShortInfo info) {
		this.do__4 = info;
	}
	
	
	public int bh() {
		return do__4 != null ? do__4.status : -1;
	}
	
	
	@Override
	public <T> T call(int methodId, ValueSet valueSet, Class<T> type) {
		switch (methodId) {
			case 223700: {
				// Method 223700 compares the wrapped info with the object under key 223709; 223701
				// returns the info's hash code, and any other id gives null.
				return (T) (Boolean) equals(valueSet.objectValue(223709, Object.class));
			}
			case 223701: {
				return (T) (Integer) hashCode();
			}
			default: {
				return null;
			}
		}
	}
	
	@Override
	public boolean equals(Object other) {
		// Compares the wrapped info, not this wrapper, with other, so another o wrapper is passed
		// as is to DownloadShortInfo.equals.
		return do__4 != null && do__4.equals(other);
	}
	
	public int gu() {
		return do__4 != null ? do__4.failStatus : 0;
	}
	
	@Override
	public ValueSet values() {
		// Key order is 223702 id, 223703 status, 223704 total bytes from p(), 223705 current bytes
		// from o(), 223706 file name, 223707 failStatus and 223708 onlyWifi.
		ValueSetBuilder secureValueSetBuilder = ValueSetBuilder.createEmpty();
		secureValueSetBuilder.putLong(223702, do__5());
		secureValueSetBuilder.putInt(223703, bh());
		secureValueSetBuilder.putLong(223704, p());
		secureValueSetBuilder.putLong(223705, o());
		// The file name goes into the builder's raw pairs array instead of through a typed put.
		secureValueSetBuilder.pairs.put(223706, x());
		secureValueSetBuilder.putInt(223707, gu());
		secureValueSetBuilder.putBoolean(223708, s());
		return secureValueSetBuilder.build();
	}
	
	@Override
	public int hashCode() {
		return do__4 != null ? do__4.hashCode() : 0;
	}
	
	public long do__5() {
		return do__4 != null ? do__4.id : -1;
	}
	
	public long o() {
		return do__4 != null ? do__4.currentBytes : -1;
	}
	
	public long p() {
		return do__4 != null ? do__4.totalBytes : -1;
	}
	
	public String x() {
		return do__4 != null ? do__4.fileName : "";
	}
	
	public boolean s() {
		return do__4 != null && do__4.onlyWifi;
	}
	
	
	// Dispatches on the method id carried in the array.
	public Object do__4(SparseArray<Object> array) {
		if (array == null)
			return null;
		ClockSource valueSet = OooO0O0_2.OooOOOO(array);
		// The method id sits under key -99999987 and defaults to 0; 0 or any unknown id falls to
		// default and returns null.
		switch (valueSet.intValue(-99999987, 0)) {
			case -99999986: {
				// -99999986 returns the whole field set of values() as a SparseArray.
				return values().sparseArray();
			}
			case 223700: {
				return equals(valueSet.objectValue(223709, Object.class));
			}
			case 223701: {
				// Returns the hash code.
				return hashCode();
			}
			default: {
				return null;
			}
		}
		
	}
	
	@Override
	public Object apply(Object array) {
		// A null argument returns null through the check in do__4, and a non-SparseArray argument
		// fails the cast with ClassCastException.
		return do__4((SparseArray) array);
	}
	
	
}
