/*
 * Lists the four push platforms whose tokens PushHelper2 looks up and reports.
 */
package app.push2;

public enum PushPlatform {
    ASSEMBLE_PUSH_HUAWEI,
    ASSEMBLE_PUSH_FCM,
    ASSEMBLE_PUSH_COS,
    ASSEMBLE_PUSH_FTOS
}
