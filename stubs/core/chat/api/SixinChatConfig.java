// Stand-in for the host chat SDK's configuration (core.chat.api.SixinChatConfig): the prefixes that
// turn a user id into a chat id.
package core.chat.api;

public class SixinChatConfig {

    public static String appName = "mainapk";
    public static String appName_ShouQuan = "shouquan";
}
