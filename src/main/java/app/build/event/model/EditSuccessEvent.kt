package app.build.event.model

/** Bus payload of "key_toy_pic_edit_success": a toy's pictures were saved. */
class EditSuccessEvent
