<#import "layout.ftl" as l>
<@l.page title="Help">
${html!}
</@l.page>
