package com.valrora.easytoys.im.easeim.bean;

import java.util.List;

/**
 * An official or assistant message, sent by the system accounts as the JSON text of a chat
 * message: a title and description, shown as plain text, a text with a link, a picture or a text
 * with buttons ([type]).
 */
public class OfficialPushMessage {
    public static final int TYPE_TXT = 0;
    public static final int TYPE_LINK_TXT = 1;
    public static final int TYPE_PICTURE = 2;
    public static final int TYPE_BUTTON = 3;

    private int type = TYPE_TXT;
    private String title;
    private String description;
    private Link link;

    public OfficialPushMessage() {
    }

    public OfficialPushMessage(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Link getLink() {
        return link;
    }

    public boolean isTxt() {
        return type == TYPE_TXT;
    }

    public boolean isLinkTxt() {
        return type == TYPE_LINK_TXT;
    }

    public boolean isPicture() {
        return type == TYPE_PICTURE;
    }

    public boolean isButton() {
        return type == TYPE_BUTTON;
    }

    @Override
    public String toString() {
        return "OfficialPushMessage{type=" + type + ", title=" + title + ", description=" + description + "}";
    }

    /**
     * Where the message leads: the page address ([link], opened by the app router), its text, the
     * picture, the buttons.
     */
    public static class Link {
        private String link;
        private String linkText;
        private String pictureUrl;
        private List<ButtonItem> buttonItems;

        public String getLink() {
            return link;
        }

        public String getLinkText() {
            return linkText;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public List<ButtonItem> getButtonItems() {
            return buttonItems;
        }
    }
}
