package app.util2

import com.qiyukf.unicorn.api.customization.action.BaseAction

/**
 * An extra entry (icon and title) of the customer service chat's "more" panel. The entry itself
 * starts nothing: the customer service SDK handles the tap on it.
 */
class PanelAction(iconResId: Int, titleId: Int) : BaseAction(iconResId, titleId) {

    override fun onClick() {
    }
}
