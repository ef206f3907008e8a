// Stand-in for the host chat SDK's message (core.chat.api.message.SixinMessage).
package core.chat.api.message;

public class SixinMessage {

    public enum Type { TXT, IMAGE, VOICE }

    public enum DealStatus { DEALING, DEALOK, DEALFAIL }

    public String msgId;
    public Type type;
    /** ImageMessageBody or VoiceMessageBody for those types. */
    public Object body;
    public DealStatus dealStatus;
    public boolean unread;
}
