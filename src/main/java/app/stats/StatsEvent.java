/*
 * Defines a serializable stats event record holding a channel byte, a type code, a value, a
 * required connection-point string and optional host, subvalue, annotation, user, time and client
 * address fields. Each field has a numeric id and a wire type code. read and write stream the
 * fields through a Protocol as id-tagged entries ending in a zero marker. Presence of an int field
 * is tracked in the setFields bits, while a string field counts as present when it is non-null.
 * compareTo, equals and toString all use these same presence rules, and validate enforces the one
 * required string before any write and after every read.
 */
package app.stats;

import java.io.Serializable;
import java.util.BitSet;

public final class StatsEvent implements Struct, Serializable, Cloneable {
	public String user;
	/**
	 * Field id 1, sent as a single byte; read fails unless this field arrives, and write always
	 * emits it.
	 */
	public byte chid;
	public int type;
	public int value;
	public int clientIp;
	/**
	 * Field id 4 and the only field that validate requires, so write throws while it is null.
	 */
	public String connpt;
	public String host;
	/**
	 * Each descriptor pairs a wire type code with a field id and is built in the static block;
	 * write passes them to writeFieldBegin so the reader can match them in its switch.
	 */
	public static final FieldDescriptor CHID_FIELD_DESC;
	public static final FieldDescriptor CLIENT_IP_FIELD_DESC;
	public static final FieldDescriptor ANNOTATION_FIELD_DESC;
	public static final FieldDescriptor USER_FIELD_DESC;
	public static final FieldDescriptor CONNPT_FIELD_DESC;
	public static final FieldDescriptor TYPE_FIELD_DESC;
	public static final FieldDescriptor VALUE_FIELD_DESC;
	public static final FieldDescriptor HOST_FIELD_DESC;
	public static final FieldDescriptor TIME_FIELD_DESC;
	// Bits: 0 chid, 1 type, 2 value, 3 subvalue, 4 time, 5 clientIp
	public final BitSet setFields = new BitSet(6);
	public static final FieldDescriptor SUBVALUE_FIELD_DESC;
	/**
	 * Optional field id 6; present only when bit 3 is set, either by setSubvalue or by read.
	 */
	public int subvalue;
	public int time;
	public String annotation;

	/**
	 * Int fields cannot use null to mark absence, so presence comes from the bit that
	 * setTime-style setters or read turned on.
	 */
	public final boolean isSetTime() {
		return this.setFields.get(4);
	}

	/**
	 * Setting bit 1 here makes compareTo treat the type as present; assigning the public field
	 * directly would leave the bit clear.
	 */
	public final void setType(final int type) {
		this.type = type;
		this.setFields.set(1, true);
	}

	/**
	 * Only checks connpt; the chid, type and value bits are checked by read itself, not here.
	 */
	public final void validate() throws ValidationException {
		if (this.connpt == null) {
			throw new ValidationException(
					"Required field 'connpt' was not present! Struct: " + this.toString());
		}
	}

	public final void setSubvalue(final int subvalue) {
		this.subvalue = subvalue;
		this.setFields.set(3, true);
	}

	/**
	 * String fields track presence by non-null value alone and have no bit in setFields.
	 */
	public final boolean isSetHost() {
		return this.host != null;
	}

	public final boolean isSetAnnotation() {
		return this.annotation != null;
	}

	public final boolean isSetSubvalue() {
		return this.setFields.get(3);
	}

	public final boolean isSetUser() {
		return this.user != null;
	}

	public final boolean isSetClientIp() {
		return this.setFields.get(5);
	}

	@Override
	public final void read(final Protocol protocol) throws DataException {
		// Calling a method on the argument throws NullPointerException at once if the protocol is
		// null, before any field is consumed.
		protocol.getClass();

		// Reads one field header per pass until the end marker; each branch consumes exactly one
		// value so the next header lines up.
		do {
			Object fieldValue;
			FieldDescriptor field = protocol.readFieldBegin();
			byte fieldType = field.type;
			// A field type of 0 marks the end of the struct
			if (fieldType == 0) {
				break;
			}

			// A known id carrying an unexpected type code is skipped rather than read, so the
			// field stays unset; for example, id 2 arriving with code 11 leaves bit 1 clear and
			// read then fails on the missing type.
			switch (field.id) {
				case 1: {
					if (fieldType == 3) {
						fieldValue = Byte.valueOf(protocol.readByte());
						this.chid = ((Byte) fieldValue).byteValue();
						this.setFields.set(0, true);
					} else {
						PowerStats.skipField(protocol, fieldType);
					}
					break;
				}
				case 2: {
					if (fieldType == 8) {
						fieldValue = Integer.valueOf(protocol.readI32());
						this.type = ((Integer) fieldValue).intValue();
						this.setFields.set(1, true);
					} else {
						PowerStats.skipField(protocol, fieldType);
					}
					break;
				}
				case 3: {
					if (fieldType == 8) {
						fieldValue = Integer.valueOf(protocol.readI32());
						this.value = ((Integer) fieldValue).intValue();
						this.setFields.set(2, true);
					} else {
						PowerStats.skipField(protocol, fieldType);
					}
					break;
				}
				case 4: {
					if (fieldType == 11) {
						fieldValue = protocol.readString();
						this.connpt = ((String) fieldValue);
					} else {
						PowerStats.skipField(protocol, fieldType);
					}
					break;
				}
				case 5: {
					if (fieldType == 11) {
						fieldValue = protocol.readString();
						this.host = ((String) fieldValue);
					} else {
						PowerStats.skipField(protocol, fieldType);
					}
					break;
				}
				case 6: {
					if (fieldType == 8) {
						fieldValue = Integer.valueOf(protocol.readI32());
						this.subvalue = ((Integer) fieldValue).intValue();
						this.setFields.set(3, true);
					} else {
						PowerStats.skipField(protocol, fieldType);
					}
					break;
				}
				case 7: {
					if (fieldType == 11) {
						fieldValue = protocol.readString();
						this.annotation = ((String) fieldValue);
					} else {
						PowerStats.skipField(protocol, fieldType);
					}
					break;
				}
				case 8: {
					if (fieldType == 11) {
						fieldValue = protocol.readString();
						this.user = ((String) fieldValue);
					} else {
						PowerStats.skipField(protocol, fieldType);
					}
					break;
				}
				case 9: {
					if (fieldType == 8) {
						fieldValue = Integer.valueOf(protocol.readI32());
						this.time = ((Integer) fieldValue).intValue();
						this.setFields.set(4, true);
					} else {
						PowerStats.skipField(protocol, fieldType);
					}
					break;
				}
				case 10: {
					if (fieldType == 8) {
						fieldValue = Integer.valueOf(protocol.readI32());
						this.clientIp = ((Integer) fieldValue).intValue();
						this.setFields.set(5, true);
					} else {
						PowerStats.skipField(protocol, fieldType);
					}
					break;
				}
				// Ids outside 1 to 10 are skipped whole, so data carrying extra fields still
				// parses.
				default: {
					PowerStats.skipField(protocol, fieldType);
				}
			}
		}
		while (true);

		// These checks run only after the end marker, so required fields may arrive in any order.
		if (!this.setFields.get(0)) {
			throw new ValidationException("Required field \'chid\' was not found in serialized data! Struct: " + this.toString());
		}

		if (!this.setFields.get(1)) {
			throw new ValidationException("Required field \'type\' was not found in serialized data! Struct: " + this.toString());
		}

		if (!this.setFields.get(2)) {
			throw new ValidationException("Required field \'value\' was not found in serialized data! Struct: " + this.toString());
		}

		// Runs last so a stream missing connpt fails only after the other required fields have
		// been checked.
		this.validate();
	}

	@Override
	public final void write(final Protocol protocol) throws ValidationException {
		// Validating first means no bytes reach the protocol when connpt is missing.
		this.validate();
		protocol.getClass();
		// chid, type and value are written unconditionally; if their bits were never set, Java's
		// default of 0 goes out.
		protocol.writeFieldBegin(StatsEvent.CHID_FIELD_DESC);
		protocol.writeByte(this.chid);
		protocol.writeFieldBegin(StatsEvent.TYPE_FIELD_DESC);
		protocol.writeI32(this.type);
		protocol.writeFieldBegin(StatsEvent.VALUE_FIELD_DESC);
		protocol.writeI32(this.value);
		if (this.connpt != null) {
			protocol.writeFieldBegin(StatsEvent.CONNPT_FIELD_DESC);
			protocol.writeString(this.connpt);
		}

		// Optional strings are written only when non-null; optional ints only when their bit is
		// set, so a reader sees them absent otherwise.
		if (this.host != null && this.isSetHost()) {
			protocol.writeFieldBegin(StatsEvent.HOST_FIELD_DESC);
			protocol.writeString(this.host);
		}

		if (this.isSetSubvalue()) {
			protocol.writeFieldBegin(StatsEvent.SUBVALUE_FIELD_DESC);
			protocol.writeI32(this.subvalue);
		}

		if (this.annotation != null && this.isSetAnnotation()) {
			protocol.writeFieldBegin(StatsEvent.ANNOTATION_FIELD_DESC);
			protocol.writeString(this.annotation);
		}

		if (this.user != null && this.isSetUser()) {
			protocol.writeFieldBegin(StatsEvent.USER_FIELD_DESC);
			protocol.writeString(this.user);
		}

		if (this.isSetTime()) {
			protocol.writeFieldBegin(StatsEvent.TIME_FIELD_DESC);
			protocol.writeI32(this.time);
		}

		if (this.isSetClientIp()) {
			protocol.writeFieldBegin(StatsEvent.CLIENT_IP_FIELD_DESC);
			protocol.writeI32(this.clientIp);
		}

		// End-of-struct marker
		protocol.writeByte(((byte) 0));
	}

	@Override
	public final int compareTo(final Object obj) {
		boolean otherHasConnpt = true;
		int result;
		Boolean thisSet;
		StatsEvent other = (StatsEvent) obj;
		if (!this.getClass().equals(other.getClass())) {
			result = this.getClass().getName().compareTo(this.getClass().getName());
			return result;
		}

		// Presence of chid comes from bit 0, so two events with equal chid bytes still differ if
		// only one has the bit set.
		thisSet = Boolean.valueOf(this.setFields.get(0));
		result = thisSet.compareTo(Boolean.valueOf(other.setFields.get(0)));
		if (result == 0) {
			if (this.setFields.get(0)) {
				byte thisChid = this.chid;
				byte otherChid = other.chid;
				if (thisChid < otherChid) {
					result = -1;
				} else if (otherChid < thisChid) {
					result = 1;
				} else {
					result = 0;
				}

				if (result != 0) {
					return result;
				}
			}

			thisSet = Boolean.valueOf(this.setFields.get(1));
			result = thisSet.compareTo(Boolean.valueOf(other.setFields.get(1)));
			if (result == 0) {
				if (this.setFields.get(1)) {
					result = CompareUtil.compare(this.type, other.type);
					if (result != 0) {
						return result;
					}
				}

				thisSet = Boolean.valueOf(this.setFields.get(2));
				result = thisSet.compareTo(Boolean.valueOf(other.setFields.get(2)));
				if (result == 0) {
					if (this.setFields.get(2)) {
						result = CompareUtil.compare(this.value, other.value);
						if (result != 0) {
							return result;
						}
					}

					// connpt presence is judged by null, like the other strings, since it has no
					// bit.
					thisSet = Boolean.valueOf(this.connpt != null);
					if (other.connpt == null) {
						otherHasConnpt = false;
					}

					result = thisSet.compareTo(Boolean.valueOf(otherHasConnpt));
					if (result == 0) {
						if (this.connpt != null) {
							// Reached only when both sides are non-null, so String.compareTo gets
							// no null argument.
							result = this.connpt.compareTo(other.connpt);
							if (result != 0) {
								return result;
							}
						}

						thisSet = Boolean.valueOf(this.isSetHost());
						result = thisSet.compareTo(Boolean.valueOf(other.isSetHost()));
						if (result == 0) {
							if (this.isSetHost()) {
								result = this.host.compareTo(other.host);
								if (result != 0) {
									return result;
								}
							}

							thisSet = Boolean.valueOf(this.isSetSubvalue());
							result = thisSet.compareTo(Boolean.valueOf(other.isSetSubvalue()));
							if (result == 0) {
								if (this.isSetSubvalue()) {
									result = CompareUtil.compare(this.subvalue, other.subvalue);
									if (result != 0) {
										return result;
									}
								}

								thisSet = Boolean.valueOf(this.isSetAnnotation());
								result = thisSet.compareTo(Boolean.valueOf(other.isSetAnnotation()));
								if (result == 0) {
									if (this.isSetAnnotation()) {
										result = this.annotation.compareTo(other.annotation);
										if (result != 0) {
											return result;
										}
									}

									thisSet = Boolean.valueOf(this.isSetUser());
									result = thisSet.compareTo(Boolean.valueOf(other.isSetUser()));
									if (result == 0) {
										if (this.isSetUser()) {
											result = this.user.compareTo(other.user);
											if (result != 0) {
												return result;
											}
										}

										thisSet = Boolean.valueOf(this.isSetTime());
										result = thisSet.compareTo(Boolean.valueOf(other.isSetTime()));
										if (result == 0) {
											if (this.isSetTime()) {
												result = CompareUtil.compare(this.time, other.time);
												if (result != 0) {
													return result;
												}
											}

											thisSet = Boolean.valueOf(this.isSetClientIp());
											result = thisSet.compareTo(Boolean.valueOf(other.isSetClientIp()));
											if (result == 0) {
												if (this.isSetClientIp()) {
													result = CompareUtil.compare(this.clientIp, other.clientIp);
													if (result != 0) {
														return result;
													}
												}

												// Every field matched in both presence and value, so
												// the events are ordered equal.
												result = 0;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		return result;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj != null) {
			boolean thisSet;
			boolean otherSet;
			if ((obj instanceof StatsEvent)) {
				StatsEvent other = (StatsEvent) obj;
				if (this.chid == other.chid && this.type == other.type && this.value == other.value) {
					thisSet = this.connpt != null;
					otherSet = other.connpt != null;
					// Fails when exactly one side has the field, or when both have it and the
					// values differ; when neither has it the check passes.
					if ((thisSet || otherSet) && (!thisSet || !otherSet || !this.connpt.equals(other.connpt))) {
						return false;
					}

					thisSet = this.isSetHost();
					otherSet = other.isSetHost();
					if ((thisSet || otherSet) && (!thisSet || !otherSet || !this.host.equals(other.host))) {
						return false;
					}

					thisSet = this.isSetSubvalue();
					otherSet = other.isSetSubvalue();
					if ((thisSet || otherSet) && (!thisSet || !otherSet || this.subvalue != other.subvalue)) {
						return false;
					}

					thisSet = this.isSetAnnotation();
					otherSet = other.isSetAnnotation();
					if ((thisSet || otherSet) && (!thisSet || !otherSet || !this.annotation.equals(other.annotation))) {
						return false;
					}

					thisSet = this.isSetUser();
					otherSet = other.isSetUser();
					if ((thisSet || otherSet) && (!thisSet || !otherSet || !this.user.equals(other.user))) {
						return false;
					}

					thisSet = this.isSetTime();
					otherSet = other.isSetTime();
					if ((thisSet || otherSet) && (!thisSet || !otherSet || this.time != other.time)) {
						return false;
					}

					thisSet = this.isSetClientIp();
					otherSet = other.isSetClientIp();
					if ((thisSet || otherSet) && (!thisSet || !otherSet || this.clientIp != other.clientIp)) {
						return false;
					}

					return true;
				}

				return false;
			}

			return false;
		}

		return false;
	}

	@Override
	public final int hashCode() {
		return 0;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("StatsEvent(");
		builder.append("chid:");
		builder.append(this.chid);
		builder.append(", ");
		builder.append("type:");
		builder.append(this.type);
		builder.append(", ");
		builder.append("value:");
		builder.append(this.value);
		builder.append(", ");
		builder.append("connpt:");
		String nullText = "null";
		if (this.connpt == null) {
			builder.append("null");
		} else {
			builder.append(this.connpt);
		}

		if (this.isSetHost()) {
			builder.append(", ");
			builder.append("host:");
			if (this.host == null) {
				builder.append(nullText);
			} else {
				builder.append(this.host);
			}
		}

		if (this.isSetSubvalue()) {
			builder.append(", ");
			builder.append("subvalue:");
			builder.append(this.subvalue);
		}

		if (this.isSetAnnotation()) {
			builder.append(", ");
			builder.append("annotation:");
			if (this.annotation == null) {
				builder.append(nullText);
			} else {
				builder.append(this.annotation);
			}
		}

		if (this.isSetUser()) {
			builder.append(", ");
			builder.append("user:");
			if (this.user == null) {
				builder.append(nullText);
			} else {
				builder.append(this.user);
			}
		}

		if (this.isSetTime()) {
			builder.append(", ");
			builder.append("time:");
			builder.append(this.time);
		}

		if (this.isSetClientIp()) {
			builder.append(", ");
			builder.append("clientIp:");
			builder.append(this.clientIp);
		}

		builder.append(")");
		return builder.toString();
	}

	static {
		// The type codes match the read switch: 3 with readByte, 8 with readI32, 11 with
		// readString. The ids match the case labels there.
		CHID_FIELD_DESC = new FieldDescriptor(((byte) 3), ((short) 1));
		TYPE_FIELD_DESC = new FieldDescriptor(((byte) 8), ((short) 2));
		VALUE_FIELD_DESC = new FieldDescriptor(((byte) 8), ((short) 3));
		CONNPT_FIELD_DESC = new FieldDescriptor(((byte) 11), ((short) 4));
		HOST_FIELD_DESC = new FieldDescriptor(((byte) 11), ((short) 5));
		SUBVALUE_FIELD_DESC = new FieldDescriptor(((byte) 8), ((short) 6));
		ANNOTATION_FIELD_DESC = new FieldDescriptor(((byte) 11), ((short) 7));
		USER_FIELD_DESC = new FieldDescriptor(((byte) 11), ((short) 8));
		TIME_FIELD_DESC = new FieldDescriptor(((byte) 8), ((short) 9));
		CLIENT_IP_FIELD_DESC = new FieldDescriptor(((byte) 8), ((short) 10));
	}
}
