/*
 * Declares a single callback that receives a chosen share target.
 */
package app.share.callback

import app.build.im.share.model.ShareMemberInfo

interface ShareTargetHandler {
  fun dispatch(target: ShareMemberInfo)
}
