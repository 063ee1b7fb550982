// Stand-in for JPush's CmdMessage (the result of a JPush command).
package cn.jpush.android.api;

public class CmdMessage {
}
