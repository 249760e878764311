package app.account

/** The kinds of access that UserAccount.billingStatus gives: a direct subscription or a TV provider. */
object ContentType {
    const val DTC = 3
    const val MVPD = 2
}
