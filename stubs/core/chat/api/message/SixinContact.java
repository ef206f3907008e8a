// Stand-in for the host chat SDK's contact (core.chat.api.message.SixinContact).
package core.chat.api.message;

public class SixinContact {

    private final String chatId;
    private String username;

    public SixinContact(String chatId) {
        this.chatId = chatId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
