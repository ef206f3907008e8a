// Stand-in for the host chat SDK (core.chat.api.SixinChatAPI): messages and contacts kept in memory;
// there is no chat server here.
package core.chat.api;

import java.util.HashMap;
import java.util.Map;

import core.chat.api.message.SixinContact;
import core.chat.api.message.SixinMessage;

public class SixinChatAPI {

    private static SixinChatAPI instance;

    private final Map<String, SixinMessage> messages = new HashMap<String, SixinMessage>();
    private final Map<String, SixinContact> contacts = new HashMap<String, SixinContact>();

    public static synchronized SixinChatAPI getInstance() {
        if (instance == null) {
            instance = new SixinChatAPI();
        }
        return instance;
    }

    public synchronized SixinMessage getMessage(String msgId) {
        return messages.get(msgId);
    }

    public synchronized int getTotalUnreadMessageCount() {
        int count = 0;
        for (SixinMessage message : messages.values()) {
            if (message.unread) {
                count++;
            }
        }
        return count;
    }

    public synchronized SixinContact getSixinContact(String chatId) {
        SixinContact contact = contacts.get(chatId);
        if (contact == null) {
            contact = new SixinContact(chatId);
            contacts.put(chatId, contact);
        }
        return contact;
    }

    /** Signs out of chat: what was held for the signed-in user is dropped. */
    public synchronized void disConnect() {
        messages.clear();
        contacts.clear();
    }
}
