// Stand-in for the host chat SDK's image message body (core.chat.api.message.ImageMessageBody).
package core.chat.api.message;

public class ImageMessageBody {

    private final String localUrl;
    private String serverUrl;

    public ImageMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
