package pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.footer

/**
 * A row of the articles footer: a section header or one of its icons.
 */
sealed class ArticlesFooterItem
