package app.feature.toys.account.event

/** Bus payload of "key_no_authority": the user has no right to the escort review pages. */
class NoAuthorityEvent
