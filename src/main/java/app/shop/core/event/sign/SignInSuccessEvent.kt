package app.shop.core.event.sign

/** Bus payload of "key_sign_in_success": the daily sign-in succeeded. */
class SignInSuccessEvent
