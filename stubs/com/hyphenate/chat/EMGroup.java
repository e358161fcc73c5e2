// Stand-in for the Hyphenate (Easemob) chat SDK EMGroup: a chat group as the backend stand-in describes it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class EMGroup {
    private final String groupId;
    private final String groupName;
    private final String description;
    private final String owner;
    private final String announcement;
    private final List<String> members = new ArrayList<>();
    boolean msgBlocked;

    EMGroup(JSONObject json) {
        groupId = json.optString("groupId");
        groupName = json.optString("groupName");
        description = json.optString("description");
        owner = json.optString("owner");
        announcement = json.optString("announcement");
        JSONArray array = json.optJSONArray("members");
        for (int i = 0; array != null && i < array.length(); i++) members.add(array.optString(i));
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public int getMemberCount() {
        return members.size();
    }

    public boolean isMsgBlocked() {
        return msgBlocked;
    }
}
