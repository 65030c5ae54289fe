/*
 * The entries keep lower camel case names, so the enum entry naming lint warning is suppressed.
 */
package pl.cysator.answer.communication.internal.model

/**
 * The entries of the profile drawer's menu.
 */
@Suppress("EnumEntryName")
enum class DashboardDrawerItem {
    referralProgram,
    answerClub,
    myAccount,
    myOrders,
    myReturns,
    settings,
    usefulInfo,
    writeToUs
}
