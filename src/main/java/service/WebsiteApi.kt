package service

/**
 * The broadcaster website host that WebsiteApiFactory builds. No caller in the tree uses a member,
 * so it declares none (the interface was not in the tree).
 */
interface WebsiteApi
