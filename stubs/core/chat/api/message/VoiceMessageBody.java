// Stand-in for the host chat SDK's voice message body (core.chat.api.message.VoiceMessageBody).
package core.chat.api.message;

public class VoiceMessageBody {

    private final String localUrl;
    private String serverUrl;

    public VoiceMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
