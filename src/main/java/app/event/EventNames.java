/*
 * Holds the string keys for app events as public constants, grouped by feature: club follow and
 * membership, cards, car author edits, rooms and invites, announcements, milink link state, follow
 * and block status, notifications, the bottom bar and account bans. Nothing here reads them; the
 * class only gives every key one shared definition.
 */
package app.event;

/**
 * Every field is a static final String set from a literal, so Java inlines the value into each
 * class that reads it; changing a value means recompiling those classes too.
 */
public class EventNames {

    /**
     * All 40 values are distinct lowercase snake_case strings, so each key names one event; a new
     * key should not reuse an existing string.
     */
    public static final String bluetoothPre = "bluetooth_pre";
    public static final String bluetoothNext = "bluetooth_next";
    public static final String followClubSuccess = "follow_club_success";
    public static final String unFollowClubSuccess = "un_follow_club_success";

    public static final String cardDeleteSuccess = "card_delete_success";
    public static final String cardCreateSuccess = "card_create_success";

    public static final String clubRefresh = "club_refresh";

    /**
     * The two club join keys differ only in word order, club_join_club_application versus
     * club_apply_join_club, so a slip between them silently selects the other event.
     */
    public static final String clubJoinClubApplication = "club_join_club_application";

    public static final String clubApplyJoinClub = "club_apply_join_club";

    public static final String mainBannerRefresh = "main_banner_refresh";
    

    public static final String carAuthorAddSuccess = "car_author_add_success";

    public static final String carAuthorDeleteSuccess = "car_author_delete_success";

    public static final String carAuthorUpdateCommon = "car_author_update_common";

    public static final String carAuthorUpdateAllowSearch = "car_author_update_allow_search";

    public static final String getOnelineError = "get_oneline_error";

    public static final String getOnelineSuccess = "get_oneline_success";

    public static final String receiveInviteSeat = "receive_invite_seat";

    public static final String receiveInviteRoom = "receive_invite_room";

    public static final String enterRoomDestroy = "enter_room_destroy";

    public static final String roomDestroyed = "room_destroyed";

    public static final String leaveRoom = "leave_room";

    /**
     * The value joins room and info with no underscore, unlike the word split in the field name.
     */
    public static final String updateRoomInfo = "update_roominfo";

    public static final String roomKickout = "room_kickout";

    public static final String announcementDelete = "announcement_delete";

    public static final String announcementUpdate = "announcement_update";

    public static final String announcementClosed = "announcement_closed";

    public static final String announcementEnterRoomState = "announcement_enter_room_state";


    /**
     * milink 相关常量
     */

    public static final String milinkLinkedState = "milink_linked_state";

    public static final String milinkServerState = "milink_server_state";

    public static final String followStatus = "follow_status";

    public static final String blockAction = "block_action";

    public static final String blockStatus = "block_status";



    /**
     * kick_out_action and room_kickout are separate keys that spell kick out differently.
     */
    public static final String kickOutAction = "kick_out_action";

    public static final String userInfoChange = "user_info_change";

    public static final String mainNotificationRefreshed = "main_notification_refrshed";

    public static final String mainNotificationArrived = "main_notification_arrived";

    public static final String mainBottomBarClicked = "main_bottom_bar_clicked";

    public static final String mainBottomPageSwitch = "main_bottom_page_switch";

    public static final String banAccount = "ban_account";
    public static final String lockNotification = "lock_notification";
}
