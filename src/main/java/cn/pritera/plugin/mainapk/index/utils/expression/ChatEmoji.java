package cn.pritera.plugin.mainapk.index.utils.expression;

/**
 * One emoji: its drawable id, the text it stands for in a comment (such as "[微笑]") and the
 * drawable's name.
 */
public class ChatEmoji {
    private int id;
    private String character;
    private String faceName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }
}
