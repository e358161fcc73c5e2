package app.business.base.event.model

/** Bus payload of "key_h5_reload": the web page must reload. */
class ReloadEvent
