/*
 * A serializable message struct that wraps an encoded push action with its message type, two
 * flags, an optional app id and package name, a required target and optional meta info. read
 * decodes fields by id from a Protocol until a stop marker, skipping unknown or mistyped ones. It
 * then requires that both flags were seen and that the required fields are present. write
 * validates first and emits the fields in id order. fieldsSet records which flags were decoded and
 * feeds compareTo, which orders containers field by field with absent values first.
 */
package app.stats;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.BitSet;

public final class XmPushActionContainer implements Struct, Serializable, Cloneable {
   /**
    * Each descriptor pairs a wire type code with a field id, and read matches the same codes: 8
    * with readI32, 2 with readBool, 11 with readBinary or readString, and 12 with a nested struct
    * read. A change here must be mirrored there.
    */
   public static final FieldDescriptor actionField = new FieldDescriptor((byte)8, (short)1);
   public static final FieldDescriptor encryptActionField = new FieldDescriptor((byte)2, (short)2);
   public static final FieldDescriptor isRequestField = new FieldDescriptor((byte)2, (short)3);
   public static final FieldDescriptor pushActionField = new FieldDescriptor((byte)11, (short)4);
   public static final FieldDescriptor appIdField = new FieldDescriptor((byte)11, (short)5);
   public static final FieldDescriptor packageNameField = new FieldDescriptor((byte)11, (short)6);
   public static final FieldDescriptor targetField = new FieldDescriptor((byte)12, (short)7);
   public static final FieldDescriptor metaInfoField = new FieldDescriptor((byte)12, (short)8);
   /**
    * Required: validate rejects a null action, and read leaves action null for any number outside
    * its mapping.
    */
   public MessageType action;
   /**
    * Both flags default to true in the constructor; whether they actually came from the wire is
    * tracked separately in fieldsSet.
    */
   public boolean encryptAction;
   public boolean isRequest;
   /**
    * Required encoded payload; getPushAction replaces it in place with the compacted buffer before
    * handing out the array.
    */
   public ByteBuffer pushAction;
   public String appId;
   public String packageName;
   /**
    * validate requires target; appId, packageName and metaInfo are optional and are written only
    * when non-null.
    */
   public PushTarget target;
   public PushMetaInfo metaInfo;
   /**
    * Bit 0 marks encryptAction as decoded and bit 1 marks isRequest. Only read sets these bits, so
    * a locally built instance has both clear.
    */
   public final BitSet fieldsSet = new BitSet(2);

   /**
    * With these defaults, a freshly built container encrypts and is a request until told
    * otherwise.
    */
   public XmPushActionContainer() {
      this.encryptAction = true;
      this.isRequest = true;
   }

   public PushMetaInfo getMetaInfo() {
      return this.metaInfo;
   }

   public byte[] getPushAction() {
      // Stores the compacted buffer back, so later reads and writes use that same object, then
      // returns its backing array.
      this.pushAction = CompareUtil.compactBuffer(this.pushAction);
      return this.pushAction.array();
   }

   public void validate() throws ValidationException {
      // The checks run in a fixed order (action, pushAction, target), so only the first missing
      // field is reported, with the struct's toString in the message.
      if (this.action == null) {
         throw new ValidationException((new StringBuilder()).append("Required field 'action' was not present! Struct: ").append(this.toString()).toString());
      } else if (this.pushAction == null) {
         throw new ValidationException((new StringBuilder()).append("Required field 'pushAction' was not present! Struct: ").append(this.toString()).toString());
      } else if (this.target == null) {
         throw new ValidationException((new StringBuilder()).append("Required field 'target' was not present! Struct: ").append(this.toString()).toString());
      }
   }

   public boolean isSetAppId() {
      return this.appId != null;
   }

   public boolean isSetMetaInfo() {
      return this.metaInfo != null;
   }

   public boolean isSetPackageName() {
      return this.packageName != null;
   }

   @Override
   public void read(Protocol iprot) throws DataException {
      // Each pass reads one field header. The loop ends only at a header of type 0, which is the
      // stop marker, or through an exception.
      while(true) {
         FieldDescriptor field = iprot.readFieldBegin();
         if (field.type == 0) {
            // The flags carry defaults, so their presence is checked through fieldsSet rather than
            // by value; encryptAction is checked before isRequest.
            if (!this.fieldsSet.get(0)) {
               throw new ValidationException((new StringBuilder()).append("Required field 'encryptAction' was not found in serialized data! Struct: ").append(this.toString()).toString());
            } else if (!this.fieldsSet.get(1)) {
               throw new ValidationException((new StringBuilder()).append("Required field 'isRequest' was not found in serialized data! Struct: ").append(this.toString()).toString());
            } else {
               // This runs after the flag checks, so a missing flag is reported ahead of a missing
               // action, payload or target.
               this.validate();
               return;
            }
         }

         switch(field.id) {
         case 1:
            if (field.type == 8) {
               int value = iprot.readI32();
               MessageType messageType;
               // Known numbers map to MessageType constants; gaps such as 20, 21, 106 or 111, and
               // any other value, fall through to null. Example: 22 gives SendMessageNew, while 20
               // leaves action null, and the validate at the stop marker then throws for 'action'.
               switch(value) {
               case 1:
                  messageType = MessageType.Registration;
                  break;
               case 2:
                  messageType = MessageType.UnRegistration;
                  break;
               case 3:
                  messageType = MessageType.Subscription;
                  break;
               case 4:
                  messageType = MessageType.UnSubscription;
                  break;
               case 5:
                  messageType = MessageType.SendMessage;
                  break;
               case 6:
                  messageType = MessageType.AckMessage;
                  break;
               case 7:
                  messageType = MessageType.SetConfig;
                  break;
               case 8:
                  messageType = MessageType.ReportFeedback;
                  break;
               case 9:
                  messageType = MessageType.Notification;
                  break;
               case 10:
                  messageType = MessageType.Command;
                  break;
               case 11:
                  messageType = MessageType.MultiConnectionBroadcast;
                  break;
               case 12:
                  messageType = MessageType.MultiConnectionResult;
                  break;
               case 13:
                  messageType = MessageType.ConnectionKick;
                  break;
               case 14:
                  messageType = MessageType.ApnsMessage;
                  break;
               case 15:
                  messageType = MessageType.IOSDeviceTokenWrite;
                  break;
               case 16:
                  messageType = MessageType.SaveInvalidRegId;
                  break;
               case 17:
                  messageType = MessageType.ApnsCertChanged;
                  break;
               case 18:
                  messageType = MessageType.RegisterDevice;
                  break;
               case 19:
                  messageType = MessageType.ExpandTopicInXmq;
                  break;
               case 22:
                  messageType = MessageType.SendMessageNew;
                  break;
               case 23:
                  messageType = MessageType.ExpandTopicInXmqNew;
                  break;
               case 24:
                  messageType = MessageType.DeleteInvalidMessage;
                  break;
               case 99:
                  messageType = MessageType.BadAction;
                  break;
               case 100:
                  messageType = MessageType.Presence;
                  break;
               case 101:
                  messageType = MessageType.FetchOfflineMessage;
                  break;
               case 102:
                  messageType = MessageType.SaveJob;
                  break;
               case 103:
                  messageType = MessageType.Broadcast;
                  break;
               case 104:
                  messageType = MessageType.BatchPresence;
                  break;
               case 105:
                  messageType = MessageType.BatchMessage;
                  break;
               case 107:
                  messageType = MessageType.StatCounter;
                  break;
               case 108:
                  messageType = MessageType.FetchTopicMessage;
                  break;
               case 109:
                  messageType = MessageType.DeleteAliasCache;
                  break;
               case 110:
                  messageType = MessageType.UpdateRegistration;
                  break;
               case 112:
                  messageType = MessageType.BatchMessageNew;
                  break;
               case 113:
                  messageType = MessageType.PublicWelfareMessage;
                  break;
               case 114:
                  messageType = MessageType.RevokeMessage;
                  break;
               case 200:
                  messageType = MessageType.SimulatorJob;
                  break;
               default:
                  messageType = null;
                  break;
               }

               // If a field id repeats, the later value overwrites the earlier one.
               this.action = messageType;
               break;
            }

            // A known id with an unexpected type is skipped rather than rejected, so the field
            // keeps whatever value it held before.
            PowerStats.skipField(iprot, field.type);
            break;
         case 2:
            if (field.type == 2) {
               this.encryptAction = iprot.readBool();
               // Marks encryptAction as decoded so the check at the stop marker passes; isRequest
               // uses bit 1 the same way below.
               this.fieldsSet.set(0, true);
               break;
            }

            PowerStats.skipField(iprot, field.type);
            break;
         case 3:
            if (field.type == 2) {
               this.isRequest = iprot.readBool();
               this.fieldsSet.set(1, true);
               break;
            }

            PowerStats.skipField(iprot, field.type);
            break;
         case 4:
            if (field.type == 11) {
               // The payload uses type 11, like the strings below, but is read as raw bytes.
               this.pushAction = iprot.readBinary();
               break;
            }

            PowerStats.skipField(iprot, field.type);
            break;
         case 5:
            if (field.type == 11) {
               this.appId = iprot.readString();
               break;
            }

            PowerStats.skipField(iprot, field.type);
            break;
         case 6:
            if (field.type == 11) {
               this.packageName = iprot.readString();
               break;
            }

            PowerStats.skipField(iprot, field.type);
            break;
         case 7:
            if (field.type == 12) {
               // A fresh PushTarget is created before each nested read, so any target held before
               // is replaced, not merged; metaInfo below works the same way.
               this.target = new PushTarget();
               this.target.read(iprot);
               break;
            }

            PowerStats.skipField(iprot, field.type);
            break;
         case 8:
            if (field.type == 12) {
               this.metaInfo = new PushMetaInfo();
               this.metaInfo.read(iprot);
               break;
            }

            PowerStats.skipField(iprot, field.type);
            break;
         default:
            // Unknown ids are skipped by their type, so extra fields pass through without breaking
            // the read.
            PowerStats.skipField(iprot, field.type);
         }
      }
   }

   @Override
   public void write(Protocol oprot) throws ValidationException {
      // Validation comes first, so the action, pushAction and target guards below always hold when
      // reached, and nothing is emitted for an incomplete struct.
      this.validate();
      if (this.action != null) {
         oprot.writeFieldBegin(actionField);
         // The action is sent as its numeric value, which read maps back through its switch.
         oprot.writeI32(this.action.value);
      }

      oprot.writeFieldBegin(encryptActionField);
      // Both flags are always written as one byte of 1 or 0 after their field header, even on an
      // instance where fieldsSet is clear.
      oprot.writeByte((byte)(this.encryptAction ? 1 : 0));
      oprot.writeFieldBegin(isRequestField);
      oprot.writeByte((byte)(this.isRequest ? 1 : 0));
      if (this.pushAction != null) {
         oprot.writeFieldBegin(pushActionField);
         oprot.writeBinary(this.pushAction);
      }

      // Optional strings and meta info are emitted only when set, so reading this output back
      // leaves absent ones null.
      if (this.appId != null && this.isSetAppId()) {
         oprot.writeFieldBegin(appIdField);
         oprot.writeString(this.appId);
      }

      if (this.packageName != null && this.isSetPackageName()) {
         oprot.writeFieldBegin(packageNameField);
         oprot.writeString(this.packageName);
      }

      if (this.target != null) {
         oprot.writeFieldBegin(targetField);
         this.target.write(oprot);
      }

      if (this.metaInfo != null && this.isSetMetaInfo()) {
         oprot.writeFieldBegin(metaInfoField);
         this.metaInfo.write(oprot);
      }

      // field stop marker
      oprot.writeByte((byte)0);
   }

   @Override
   public int compareTo(Object other) {
      XmPushActionContainer typedOther = (XmPushActionContainer)other;
      int lastComparison;
      if (!this.getClass().equals(typedOther.getClass())) {
         lastComparison = this.getClass().getName().compareTo(this.getClass().getName());
         return lastComparison;
      } else {
         // Each field compares presence first, with absent ordered before present because false
         // sorts below true, and then compares the values; the first difference decides. Example:
         // a container with a null action sorts before one that has an action.
         lastComparison = Boolean.valueOf(this.action != null).compareTo(typedOther.action != null);
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.action != null && (lastComparison = this.action.compareTo(typedOther.action)) != 0) {
               return lastComparison;
            } else {
               // The flags are ordered by whether they were decoded, and their values count only
               // when both sides decoded them. Two locally built containers with different flag
               // values therefore tie at this step.
               lastComparison = Boolean.valueOf(this.fieldsSet.get(0)).compareTo(typedOther.fieldsSet.get(0));
               if (lastComparison != 0) {
                  return lastComparison;
               } else if (this.fieldsSet.get(0) && (lastComparison = CompareUtil.compareBooleans(this.encryptAction, typedOther.encryptAction)) != 0) {
                  return lastComparison;
               } else {
                  lastComparison = Boolean.valueOf(this.fieldsSet.get(1)).compareTo(typedOther.fieldsSet.get(1));
                  if (lastComparison != 0) {
                     return lastComparison;
                  } else if (this.fieldsSet.get(1) && (lastComparison = CompareUtil.compareBooleans(this.isRequest, typedOther.isRequest)) != 0) {
                     return lastComparison;
                  } else {
                     lastComparison = Boolean.valueOf(this.pushAction != null).compareTo(typedOther.pushAction != null);
                     if (lastComparison != 0) {
                        return lastComparison;
                     } else {
                        // ByteBuffer comparison looks at the remaining bytes of each buffer.
                        if (this.pushAction != null && (lastComparison = this.pushAction.compareTo(typedOther.pushAction)) != 0) {
                           return lastComparison;
                        } else {
                           lastComparison = Boolean.valueOf(this.isSetAppId()).compareTo(typedOther.isSetAppId());
                           if (lastComparison != 0) {
                              return lastComparison;
                           } else if (this.isSetAppId() && (lastComparison = this.appId.compareTo(typedOther.appId)) != 0) {
                              return lastComparison;
                           } else {
                              lastComparison = Boolean.valueOf(this.isSetPackageName()).compareTo(typedOther.isSetPackageName());
                              if (lastComparison != 0) {
                                 return lastComparison;
                              } else if (this.isSetPackageName() && (lastComparison = this.packageName.compareTo(typedOther.packageName)) != 0) {
                                 return lastComparison;
                              } else {
                                 lastComparison = Boolean.valueOf(this.target != null).compareTo(typedOther.target != null);
                                 if (lastComparison != 0) {
                                    return lastComparison;
                                 } else if (this.target != null && (lastComparison = this.target.compareTo(typedOther.target)) != 0) {
                                    return lastComparison;
                                 } else {
                                    lastComparison = Boolean.valueOf(this.isSetMetaInfo()).compareTo(typedOther.isSetMetaInfo());
                                    if (lastComparison != 0) {
                                       return lastComparison;
                                    } else {
                                       if (this.isSetMetaInfo()) {
                                          lastComparison = this.metaInfo.compareTo(typedOther.metaInfo);
                                          if (lastComparison != 0) {
                                             return lastComparison;
                                          }
                                       }

                                       // Reached only when every field matches both in presence
                                       // and in value.
                                       return 0;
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
      }
   }

   @Override
   public int hashCode() {
      // Every instance hashes to 0, which keeps hashCode consistent with equals whatever fields
      // differ.
      return 0;
   }

   @Override
   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else if (!(that instanceof XmPushActionContainer)) {
         return false;
      } else {
         XmPushActionContainer xxx = (XmPushActionContainer)that;
         boolean this_present_action = this.action != null;
         boolean that_present_action = xxx.action != null;
         if (!this_present_action && !that_present_action || this_present_action && that_present_action && this.action.equals(xxx.action)) {
            // Unlike compareTo, equals compares the two flags by value alone, without consulting
            // fieldsSet.
            if (this.encryptAction == xxx.encryptAction && this.isRequest == xxx.isRequest) {
               boolean this_present_pushAction = this.pushAction != null;
               boolean that_present_pushAction = xxx.pushAction != null;
               // ByteBuffer equality compares the remaining content, not buffer identity.
               if (!this_present_pushAction && !that_present_pushAction || this_present_pushAction && that_present_pushAction && this.pushAction.equals(xxx.pushAction)) {
                  boolean this_present_appId = this.isSetAppId();
                  boolean that_present_appId = xxx.isSetAppId();
                  if (!this_present_appId && !that_present_appId || this_present_appId && that_present_appId && this.appId.equals(xxx.appId)) {
                     boolean this_present_packageName = this.isSetPackageName();
                     boolean that_present_packageName = xxx.isSetPackageName();
                     if (!this_present_packageName && !that_present_packageName || this_present_packageName && that_present_packageName && this.packageName.equals(xxx.packageName)) {
                        boolean this_present_target = this.target != null;
                        boolean that_present_target = xxx.target != null;
                        // Nested structs are compared with deepEquals rather than equals.
                        if (!this_present_target && !that_present_target || this_present_target && that_present_target && this.target.deepEquals(xxx.target)) {
                           boolean this_present_metaInfo = this.isSetMetaInfo();
                           boolean that_present_metaInfo = xxx.isSetMetaInfo();
                           return !this_present_metaInfo && !that_present_metaInfo || this_present_metaInfo && that_present_metaInfo && this.metaInfo.deepEquals(xxx.metaInfo);
                        } else {
                           return false;
                        }
                     } else {
                        return false;
                     }
                  } else {
                     return false;
                  }
               } else {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public String toString() {
      // pushAction never appears in this text, and the optional fields appear only when set;
      // validate and read also embed this text in their error messages.
      StringBuilder sb = new StringBuilder("XmPushActionContainer(");
      sb.append("action:");
      if (this.action == null) {
         sb.append("null");
      } else {
         sb.append(this.action);
      }

      sb.append(", ");
      sb.append("encryptAction:");
      sb.append(this.encryptAction);
      sb.append(", ");
      sb.append("isRequest:");
      sb.append(this.isRequest);
      if (this.isSetAppId()) {
         sb.append(", ");
         sb.append("appid:");
         if (this.appId == null) {
            sb.append("null");
         } else {
            sb.append(this.appId);
         }
      }

      if (this.isSetPackageName()) {
         sb.append(", ");
         sb.append("packageName:");
         if (this.packageName == null) {
            sb.append("null");
         } else {
            sb.append(this.packageName);
         }
      }

      sb.append(", ");
      sb.append("target:");
      if (this.target == null) {
         sb.append("null");
      } else {
         sb.append(this.target);
      }

      if (this.isSetMetaInfo()) {
         sb.append(", ");
         sb.append("metaInfo:");
         if (this.metaInfo == null) {
            sb.append("null");
         } else {
            sb.append(this.metaInfo);
         }
      }

      sb.append(")");
      return sb.toString();
   }
}
